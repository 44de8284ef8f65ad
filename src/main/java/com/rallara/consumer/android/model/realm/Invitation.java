/*
 * Holds the data of one invitation as a Realm object keyed by id: the user and inviter UUIDs, how
 * the invited contact was reached (type and info), the invited person's UUID and names, invite and
 * accept status strings, two timestamps kept as strings, a link and a hash, an in-memory flag and
 * a prompt counter. Public accessors forward to realmGet$ and realmSet$ methods, which alone read
 * and write the fields, so a subclass overriding them decides where values are stored; on a plain
 * instance the values are the fields themselves.
 */
package com.rallara.consumer.android.model.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Invitation extends RealmObject {
    /**
     * Each constant equals a field name exactly, including KEY_IS_IN_MEMORY, which is isInMemory
     * as declared rather than the inMemory implied by the setter name; renaming a field means
     * updating its constant.
     */
    public static final String KEY_ACCEPT_STATUS = "acceptStatus";
    public static final String KEY_ID = "id";
    public static final String KEY_USER_UUID = "userUuid";
    public static final String KEY_IS_IN_MEMORY = "isInMemory";
    public static final String KEY_INVITATION_HASH = "invitationHash";
    public static final String KEY_INVITER_UUID = "inviterUuid";
    public static final String KEY_PROMPT_COUNT = "promptCount";

    /**
     * Primary key: Realm requires each stored Invitation to have a distinct id, so two invitations
     * with the same id cannot be kept as separate objects.
     */
    @PrimaryKey
    private String id;
    /**
     * userUuid and inviterUuid are separate fields with no code here linking them; they may hold
     * the same value or different ones.
     */
    private String userUuid;
    private String invitedContactType;
    private String invitedContactInfo;
    private String invitedUuid;
    private String invitedFirstName;
    private String invitedLastName;
    /**
     * Both statuses and both timestamps are free-form strings; no parsing, ordering or
     * allowed-value check happens in this class, so any format is stored as given.
     */
    private String inviteStatus;
    private String acceptStatus;
    private String inviteTimestamp;
    private String inviteAcceptedTimestamp;
    private String invitationLink;
    private String inviterUuid;
    /**
     * Like every field this starts at the Java default, so isInMemory is false and promptCount is
     * 0 until set.
     */
    private boolean isInMemory;
    private String invitationHash;
    private int promptCount;

    /**
     * On a plain instance the proxy check is false and nothing else runs, leaving every field at
     * its default.
     */
    public Invitation() {
        // Managed proxies set up their own state on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInvitedContactType() {
        return realmGet$invitedContactType();
    }

    public void setInvitedContactType(String invitedContactType) {
        realmSet$invitedContactType(invitedContactType);
    }

    public String getInvitedContactInfo() {
        return realmGet$invitedContactInfo();
    }

    public void setInvitedContactInfo(String invitedContactInfo) {
        realmSet$invitedContactInfo(invitedContactInfo);
    }

    public String getInvitedUuid() {
        return realmGet$invitedUuid();
    }

    public void setInvitedUuid(String invitedUuid) {
        realmSet$invitedUuid(invitedUuid);
    }

    public String getInvitedFirstName() {
        return realmGet$invitedFirstName();
    }

    public void setInvitedFirstName(String invitedFirstName) {
        realmSet$invitedFirstName(invitedFirstName);
    }

    public String getInvitedLastName() {
        return realmGet$invitedLastName();
    }

    public void setInvitedLastName(String invitedLastName) {
        realmSet$invitedLastName(invitedLastName);
    }

    public String getInviteStatus() {
        return realmGet$inviteStatus();
    }

    public void setInviteStatus(String inviteStatus) {
        realmSet$inviteStatus(inviteStatus);
    }

    public String getAcceptStatus() {
        return realmGet$acceptStatus();
    }

    public void setAcceptStatus(String acceptStatus) {
        realmSet$acceptStatus(acceptStatus);
    }

    public String getInviteTimestamp() {
        return realmGet$inviteTimestamp();
    }

    public void setInviteTimestamp(String inviteTimestamp) {
        realmSet$inviteTimestamp(inviteTimestamp);
    }

    public String getInviteAcceptedTimestamp() {
        return realmGet$inviteAcceptedTimestamp();
    }

    public void setInviteAcceptedTimestamp(String inviteAcceptedTimestamp) {
        realmSet$inviteAcceptedTimestamp(inviteAcceptedTimestamp);
    }

    public String getInvitationLink() {
        return realmGet$invitationLink();
    }

    public void setInvitationLink(String inviteLink) {
        realmSet$invitationLink(inviteLink);
    }

    public String getInviterUuid() {
        return realmGet$inviterUuid();
    }

    public void setInviterUuid(String inviterUuid) {
        realmSet$inviterUuid(inviterUuid);
    }

    /**
     * The public names isInMemory and setInMemory differ from the field-based realmGet$isInMemory
     * and realmSet$isInMemory they call.
     */
    public boolean isInMemory() {
        return realmGet$isInMemory();
    }

    public void setInMemory(boolean inMemory) {
        realmSet$isInMemory(inMemory);
    }

    public String getUserUuid() {
        return realmGet$userUuid();
    }

    public void setUserUuid(String userUuid) {
        realmSet$userUuid(userUuid);
    }

    public String getInvitationHash() {
        return realmGet$invitationHash();
    }

    public void setInvitationHash(String invitationHash) {
        realmSet$invitationHash(invitationHash);
    }

    /**
     * The int field is boxed on the way out, so this getter never returns null; a count that was
     * never set comes back as 0.
     */
    public Integer getPromptCount() {
        return realmGet$promptCount();
    }

    /**
     * The Integer argument is unboxed when passed to realmSet$promptCount, so passing null throws
     * a NullPointerException and nothing is stored.
     */
    public void setPromptCount(Integer promptCount) {
        realmSet$promptCount(promptCount);
    }

    /**
     * Field-level getters in alphabetical order; each returns its private field directly.
     */
    public String realmGet$acceptStatus() {
        return acceptStatus;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$invitationHash() {
        return invitationHash;
    }

    public String realmGet$invitationLink() {
        return invitationLink;
    }

    public String realmGet$inviteAcceptedTimestamp() {
        return inviteAcceptedTimestamp;
    }

    public String realmGet$inviteStatus() {
        return inviteStatus;
    }

    public String realmGet$inviteTimestamp() {
        return inviteTimestamp;
    }

    public String realmGet$invitedContactInfo() {
        return invitedContactInfo;
    }

    public String realmGet$invitedContactType() {
        return invitedContactType;
    }

    public String realmGet$invitedFirstName() {
        return invitedFirstName;
    }

    public String realmGet$invitedLastName() {
        return invitedLastName;
    }

    public String realmGet$invitedUuid() {
        return invitedUuid;
    }

    public String realmGet$inviterUuid() {
        return inviterUuid;
    }

    public boolean realmGet$isInMemory() {
        return isInMemory;
    }

    public int realmGet$promptCount() {
        return promptCount;
    }

    public String realmGet$userUuid() {
        return userUuid;
    }

    /**
     * Field-level setters assign their argument straight to the field with no checks;
     * realmSet$promptCount takes a primitive int, unlike the Integer public setter.
     */
    public void realmSet$acceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$invitationHash(String invitationHash) {
        this.invitationHash = invitationHash;
    }

    public void realmSet$invitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }

    public void realmSet$inviteAcceptedTimestamp(String inviteAcceptedTimestamp) {
        this.inviteAcceptedTimestamp = inviteAcceptedTimestamp;
    }

    public void realmSet$inviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void realmSet$inviteTimestamp(String inviteTimestamp) {
        this.inviteTimestamp = inviteTimestamp;
    }

    public void realmSet$invitedContactInfo(String invitedContactInfo) {
        this.invitedContactInfo = invitedContactInfo;
    }

    public void realmSet$invitedContactType(String invitedContactType) {
        this.invitedContactType = invitedContactType;
    }

    public void realmSet$invitedFirstName(String invitedFirstName) {
        this.invitedFirstName = invitedFirstName;
    }

    public void realmSet$invitedLastName(String invitedLastName) {
        this.invitedLastName = invitedLastName;
    }

    public void realmSet$invitedUuid(String invitedUuid) {
        this.invitedUuid = invitedUuid;
    }

    public void realmSet$inviterUuid(String inviterUuid) {
        this.inviterUuid = inviterUuid;
    }

    public void realmSet$isInMemory(boolean isInMemory) {
        this.isInMemory = isInMemory;
    }

    public void realmSet$promptCount(int promptCount) {
        this.promptCount = promptCount;
    }

    public void realmSet$userUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
