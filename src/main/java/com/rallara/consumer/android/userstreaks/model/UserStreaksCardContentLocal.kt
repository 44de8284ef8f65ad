/*
 * Holds one streak card as a Realm object, with its display text, step progress, info text and
 * type, plus a change flag and a timestamp. Equality and hashing look only at the nine content
 * fields. A freshly fetched card and a stored one therefore compare equal when their content
 * matches, whatever their uuid, flag or time.
 */
package com.rallara.consumer.android.userstreaks.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The constructor parameters only seed the mutable properties below. Every argument has a default,
 * which also gives the class a no-argument constructor.
 */
open class UserStreaksCardContentLocal(
    uuid: Int = PRIMARY_KEY_DEFAULT,
    header: String? = null,
    description: String? = null,
    expiresText: String? = null,
    expiresColor: String? = null,
    endStep: Int? = null,
    currentStep: Int? = null,
    infoHeader: String? = null,
    infoBody: String? = null,
    type: String? = null,
    wasUpdated: Boolean = false,
    timestamp: Date = Date()
): RealmObject() {

    companion object {
        /**
         * Every instance built without an explicit uuid gets primary key 1, so all such cards
         * share one key.
         */
        private const val PRIMARY_KEY_DEFAULT: Int = 1
    }

    @PrimaryKey
    var uuid: Int = uuid
    var header: String? = header
    var description: String? = description
    var expiresText: String? = expiresText
    var expiresColor: String? = expiresColor
    var endStep: Int? = endStep
    var currentStep: Int? = currentStep
    var infoHeader: String? = infoHeader
    var infoBody: String? = infoBody
    var type: String? = type
    /**
     * Set during repository sync to show that the fetched content differs from the stored content.
     */
    var wasUpdated: Boolean = wasUpdated
    var timestamp: Date = timestamp

    // Compared by content only; uuid, wasUpdated and timestamp are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStreaksCardContentLocal) return false
        if (header != other.header) return false
        if (description != other.description) return false
        if (expiresText != other.expiresText) return false
        if (expiresColor != other.expiresColor) return false
        if (endStep != other.endStep) return false
        if (currentStep != other.currentStep) return false
        if (infoHeader != other.infoHeader) return false
        if (infoBody != other.infoBody) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same nine fields that equals compares, in a different order, which still
        // gives equal objects equal hashes; a null field contributes 0.
        var result: Int = header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + expiresText.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + expiresColor.hashCode()
        result = 31 * result + endStep.hashCode()
        result = 31 * result + currentStep.hashCode()
        result = 31 * result + infoHeader.hashCode()
        result = 31 * result + infoBody.hashCode()

        return result
    }
}
