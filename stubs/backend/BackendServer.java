// Stand-in for the app's backend servers, which can't be had here: one small HTTP server on this
// machine (the JDK's com.sun.net.httpserver) that keeps everything in memory. It serves the
// operations of the legacy API client (com.rallara.mobile_ui_client.MobileUIClient), the legacy
// discovery client's search and receipt upload settings (MAPIDiscoverOffersClient), the legacy
// auth calls (com.rallara.consumer.android.http.AsyncHttpClient) with the JSON shapes of their
// models, the rewrite's offer search and details (under /offers/), its cash-out service under
// /cashout (with the user's account), its wallet service under /wallet and its pay-with-gift-card service under /pwgc.
// Sites, offers, constants, promo codes and gift cards come from backend-data.json beside this
// file; users, claims, receipts, cash-outs, cash-out destinations, cards, payment methods, bought
// gift cards and storage live in memory, so each answer is computed from what was sent before. An
// operation that it does not serve answers 404.
// It also stands in for Amazon Cognito Identity's servers (their block below says how).
// The app's clients reach it through the `rallara.api.baseUrl` setting (host:port, no scheme).
package backend;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class BackendServer implements AutoCloseable {

    /** The setting that points the app's clients at this server. */
    public static final String BASE_URL_PROPERTY = "rallara.api.baseUrl";

    private static final Gson GSON = new Gson();

    private interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{[a-zA-Z]+\\}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private static final class Call {
        final List<String> pathArgs = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        /** Sent by the rewrite's email sign-in client (under /auth): refusals answer 200 with code 1. */
        boolean rewriteAuth;

        String arg(int i) {
            return pathArgs.get(i);
        }
    }

    /** An answer with another status than 200. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String statusCode) {
            super(statusCode);
            this.status = status;
        }
    }

    private static final class User {
        final String uuid = UUID.randomUUID().toString();
        final long createdAtMillis = System.currentTimeMillis();
        String email;
        String password;
        String firstName;
        String lastName;
        String gasType;
        String referredBy = "";
        /** The code that others claim to be referred by this user. */
        final String referralCode = "REF" + uuid.substring(0, 6).toUpperCase();
        final List<String> referrees = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal earned = BigDecimal.ZERO;
        final Map<String, JsonObject> offerStates = new LinkedHashMap<>();
        final List<JsonObject> cashOuts = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> paymentMethods = new ArrayList<>();
        final List<JsonObject> destinations = new ArrayList<>();
        final List<JsonObject> cashoutDestinations = new ArrayList<>();
        final List<JsonObject> walletPaymentMethods = new ArrayList<>();
        final List<String> claimedCodes = new ArrayList<>();
        final List<JsonObject> invitations = new ArrayList<>();
        final List<JsonObject> trackedEvents = new ArrayList<>();
        /** The devices' push tokens, by device id. */
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        JsonObject storage = new JsonObject();
        int verificationEmailsSent;
    }

    /** How long the stand-in's pumps stay reserved for the user, in seconds. */
    private static final int PUMP_TIMEOUT_SECONDS = 180;
    /** What the stand-in's (self-serve) pumps deliver in one fueling, in gallons. */
    private static final BigDecimal PUMPED_GALLONS = BigDecimal.TEN;

    /** How far from a point the legacy app's sites around it are (GET /location), in meters. */
    private static final double SITES_AROUND_METERS = 50_000;
    /** The radius of a site's monitor location (its geofence), in meters. */
    private static final int SITE_MONITOR_METERS = 100;

    /** Claims that complete the one user streak. */
    private static final int STREAK_STEPS = 3;

    private final HttpServer server;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    /** The refresh tokens that sign-ins issued, with their users' uuids. */
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Comments on support tickets (the rewrite's privacy request confirmations), by ticket id. */
    private final Map<String, List<String>> ticketComments = new LinkedHashMap<>();
    /** The rewrite's receipts by id: their offer and how many images they hold. */
    private final Map<String, JsonObject> receipts = new LinkedHashMap<>();
    /** Gift cards bought with a payment method (pay with gift card), by payment method id. */
    private final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    /** Stripe setup intents not confirmed yet, by client secret. */
    private final Map<String, JsonObject> setupIntents = new LinkedHashMap<>();
    /** The sites that users asked for (POST /site/request). */
    private final List<JsonObject> siteRequests = new ArrayList<>();
    /** The legacy app's gift card purchases, by transaction uuid. */
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private volatile boolean down;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::serve);
        routes();
        cognitoRoutes();
    }

    /** Starts the server on the given port of this machine (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** host:port of this server, the value of the `rallara.api.baseUrl` setting. */
    public String hostAndPort() {
        return "localhost:" + server.getAddress().getPort();
    }

    /** The constants that GET /constants answers, as served (their take-over texts may be set here). */
    public JsonObject constants() {
        return data.getAsJsonObject("constants");
    }

    /** The feature flags that GET /flags answers, as served (a test may set them here). */
    public JsonObject flags() {
        return data.getAsJsonObject("flags");
    }

    /** Whether the servers are down (an outage): every call then answers 503 Service Unavailable. */
    public void down(boolean down) {
        this.down = down;
    }

    /** Bytes stored by the upload stand-in under the given key, or null. */
    public synchronized byte[] upload(String key) {
        return uploads.get(key);
    }

    @Override
    public void close() {
        server.stop(0);
        if (cognito != null) cognito.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + backend.hostAndPort());
    }

    /**
     * The user's referral network: the friends who signed up with their code (active once they
     * claimed an offer, installed before), their friends in turn, and the referral reward earned
     * for each active friend.
     */
    private JsonObject referralNetwork(User user) {
        JsonObject direct = referreeGroup(user.referrees);
        BigDecimal reward = data.get("referralReward").getAsBigDecimal();
        direct.add("header", textTemplate("You earn $" + reward + " for each friend who claims an offer"));
        direct.add("description", textTemplate("Friends who joined are in progress until they claim an offer"));
        List<String> indirect = new ArrayList<>();
        for (String uuid : user.referrees) indirect.addAll(users.get(uuid).referrees);
        int active = direct.getAsJsonObject("referrees").getAsJsonArray("active").size();
        JsonObject network = new JsonObject();
        JsonObject earned = new JsonObject();
        earned.addProperty("amount", reward.multiply(BigDecimal.valueOf(active)));
        earned.addProperty("currency", "USD");
        network.add("totalEarned", earned);
        network.add("directReferrals", direct);
        network.add("indirectReferrals", referreeGroup(indirect));
        return network;
    }

    /** A text as the clients' text templates carry it: the body, no variables. */
    private static JsonObject textTemplate(String body) {
        JsonObject text = new JsonObject();
        text.addProperty("body", body);
        return text;
    }

    private JsonObject referreeGroup(List<String> uuids) {
        JsonArray active = new JsonArray();
        JsonArray installed = new JsonArray();
        for (String uuid : uuids) {
            User friend = users.get(uuid);
            JsonObject referree = new JsonObject();
            referree.addProperty("email", friend.email);
            referree.addProperty("displayName", friend.firstName != null ? friend.firstName : friend.email);
            referree.addProperty("numReferrees", friend.referrees.size());
            (friend.offerStates.isEmpty() ? installed : active).add(referree);
        }
        JsonObject referrees = new JsonObject();
        referrees.add("active", active);
        referrees.add("installed", installed);
        JsonObject group = new JsonObject();
        group.add("referrees", referrees);
        return group;
    }

    private void routes() {
        route("POST", "/user/register", c -> {
            String email = email(c.body);
            if (email.isEmpty() || password(c.body) == null) throw new Failure(400, "INVALID_REQUEST");
            if (findByEmail(email) != null) {
                if (c.rewriteAuth) return refused("ACCOUNT_EXISTS_EMAIL");
                // The legacy client reads why from the statusCode of a 200 answer.
                return error("ACCOUNT_EXISTS_EMAIL");
            }
            User user = new User();
            user.email = email;
            user.password = password(c.body);
            user.firstName = string(c.body, "firstName");
            user.lastName = string(c.body, "lastName");
            users.put(user.uuid, user);
            return authenticated(user);
        });
        route("POST", "/user/auth", c -> {
            User user = findByEmail(email(c.body));
            if (user == null || !user.password.equals(password(c.body))) {
                // The rewrite's sign-in shows the reason given.
                if (c.rewriteAuth) return refused(words("INVALID_CREDENTIALS"));
                return error("FAILED");
            }
            return authenticated(user);
        });
        // New tokens for a refresh token issued here; an unknown one is refused as a sign-in is.
        route("POST", "/user/auth/refresh", c -> {
            User user = users.get(refreshTokens.get(string(c.body, "refreshToken")));
            if (user == null) return c.rewriteAuth ? refused("INVALID_REFRESH_TOKEN") : error("FAILED");
            return authenticated(user);
        });
        route("POST", "/user/auth/password_reset", c -> {
            if (findByEmail(email(c.body)) == null) {
                if (!c.rewriteAuth) return error("FAILED");
                throw new Failure(404, "USER_NOT_FOUND");
            }
            return new JsonObject();
        });
        // The rewrite's social bootstrap: the user of the social account's email, made on first use.
        route("POST", "/user/bootstrap", c -> {
            if (c.body.has("cognitoIdentity")) return legacyBootstrap(c.body);
            String email = email(c.body);
            if (email.isEmpty() || string(c.body, "token") == null) throw new Failure(400, "INVALID_REQUEST");
            User user = findByEmail(email);
            JsonObject json = new JsonObject();
            json.addProperty("isNewUser", user == null);
            if (user == null) user = socialUser(email);
            json.addProperty("uuid", user.uuid);
            json.addProperty("status", "SUCCESS");
            return json;
        });
        route("GET", "/user/{userId}", c -> userJson(user(c)));
        Handler updateUser = c -> {
            User user = user(c);
            if (c.body.has("firstName")) user.firstName = string(c.body, "firstName");
            if (c.body.has("lastName")) user.lastName = string(c.body, "lastName");
            if (c.body.has("email")) user.email = string(c.body, "email");
            if (c.body.has("userGasType")) user.gasType = string(c.body, "userGasType");
            return userJson(user);
        };
        route("PUT", "/user/{userId}", updateUser);
        // The rewrite updates the account under its cash-out service.
        route("PUT", "/cashout/user/{userId}", updateUser);
        route("GET", "/constants", c -> data.get("constants"));
        // The rewrite reads them (its take-over texts) under its cash-out service.
        route("GET", "/cashout/constants", c -> data.get("constants"));
        // The rewrite's feature flag service: no flag is set here, so each flag keeps its default.
        route("GET", "/flags", c -> data.get("flags"));
        route("GET", "/site", c -> {
            JsonObject sites = new JsonObject();
            sites.add("sites", data.get("sites"));
            return sites;
        });
        // The legacy app's sites around a point and the monitor location (geofence) of each.
        route("GET", "/location", c -> {
            double lat = Double.parseDouble(c.query.get("latitude"));
            double lng = Double.parseDouble(c.query.get("longitude"));
            JsonArray sites = new JsonArray();
            JsonArray monitors = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("sites")) {
                JsonObject where = e.getAsJsonObject().getAsJsonObject("location");
                double siteLat = where.get("latitude").getAsDouble();
                double siteLng = where.get("longitude").getAsDouble();
                if (meters(lat, lng, siteLat, siteLng) > SITES_AROUND_METERS) continue;
                sites.add(e);
                JsonObject area = new JsonObject();
                area.addProperty("lat", siteLat);
                area.addProperty("lon", siteLng);
                area.addProperty("radiusInMeters", SITE_MONITOR_METERS);
                JsonObject monitor = new JsonObject();
                monitor.addProperty("linkedUuid", string(e.getAsJsonObject().getAsJsonObject("site"), "uuid"));
                monitor.addProperty("name", string(e.getAsJsonObject().getAsJsonObject("site"), "name"));
                monitor.addProperty("monitorType", "SITE");
                monitor.add("area", area);
                monitors.add(monitor);
            }
            JsonObject answer = new JsonObject();
            answer.add("sites", sites);
            answer.add("monitorLocations", monitors);
            answer.add("locationRedirect", new JsonArray());
            return answer;
        });
        // A user asks for a site (e.g. a restaurant) at a place or an address; the requests are kept.
        route("POST", "/site/request", c -> {
            String address = string(c.body, "address1");
            boolean named = string(c.body, "placeId") != null || (address != null && !address.isEmpty());
            if (named) siteRequests.add(c.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", named);
            return answer;
        });
        // A user's gas prices replace the site's prices of those gas types.
        route("PUT", "/site/gas_price", c -> {
            for (JsonElement e : c.body.has("gasPrices") ? c.body.getAsJsonArray("gasPrices") : new JsonArray()) {
                JsonObject price = e.getAsJsonObject();
                JsonObject site = site(String.valueOf(string(price, "siteUuid")));
                if (site == null) throw new Failure(404, "SITE_NOT_FOUND");
                JsonArray prices = site.getAsJsonArray("gasPrices");
                for (int i = prices.size() - 1; i >= 0; i--) {
                    if (string(price, "gasType").equals(string(prices.get(i).getAsJsonObject(), "gasType"))) prices.remove(i);
                }
                prices.add(price);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return answer;
        });
        // The legacy map's refresh names its user in the body.
        route("POST", "/offers/refresh", c -> offers(users.get(string(c.body, "userUuid")), c));
        route("POST", "/hubview/offers/refresh", c -> offers(users.get(string(c.body, "userUuid")), c));
        route("POST", "/user/{userId}/offers/refresh", c -> offers(user(c), c));
        route("POST", "/user/{userId}/offers/refresh/sites", c -> offers(user(c), c));
        route("GET", "/user/{userId}/offers", c -> history(user(c), null));
        route("GET", "/user/{userId}/offers/{offerId}", c -> history(user(c), c.arg(1)));
        route("POST", "/user/{userId}/offers/accept", c -> {
            User user = user(c);
            List<String> ids = new ArrayList<>();
            if (c.body.has("acceptedOfferId")) ids.add(string(c.body, "acceptedOfferId"));
            if (c.body.has("acceptedOffers")) {
                for (JsonElement item : c.body.getAsJsonArray("acceptedOffers")) {
                    ids.add(string(item.getAsJsonObject(), "offerUuid"));
                }
            }
            JsonArray states = new JsonArray();
            for (String id : ids) {
                offer(id);
                JsonObject state = state("ACCEPTED");
                state.addProperty("acceptedAt", now());
                state.addProperty("wasExplicitlyClaimed", true);
                if (c.body.has("earningType")) state.add("earningType", c.body.get("earningType"));
                user.offerStates.put(id, state);
                states.add(state);
            }
            return stateChange(ids.isEmpty() ? null : ids.get(0), states);
        });
        route("POST", "/user/{userId}/offers/decline", c -> {
            User user = user(c);
            JsonArray states = new JsonArray();
            String first = null;
            if (c.body.has("declinedOfferIds")) {
                for (JsonElement id : c.body.getAsJsonArray("declinedOfferIds")) {
                    if (first == null) first = id.getAsString();
                    user.offerStates.remove(id.getAsString());
                    states.add(state("DECLINED"));
                }
            }
            return stateChange(first, states);
        });
        route("GET", "/user/{userId}/offers/receipt/authorize", c -> {
            user(c);
            JsonObject keys = new JsonObject();
            keys.addProperty("accessKeyId", UUID.randomUUID().toString());
            keys.addProperty("secretAccessKey", UUID.randomUUID().toString());
            keys.addProperty("sessionToken", UUID.randomUUID().toString());
            return keys;
        });
        route("POST", "/user/{userId}/offers/receipt", c -> {
            User user = user(c);
            String offerUuid = string(c.body, "offerUuid");
            JsonObject state = user.offerStates.get(offerUuid);
            if (state == null) throw new Failure(409, "OFFER_NOT_CLAIMED");
            state.addProperty("status", "IN_PROCESSING");
            state.addProperty("receiptUploaded", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("offerUuid", offerUuid);
            answer.addProperty("receiptImageUrl", "http://" + hostAndPort() + "/uploads/" + string(c.body, "imageUuid"));
            return answer;
        });
        // The legacy receipt upload's intention, sent before its images: the receipts to come for an offer the user claimed, kept on its state.
        route("POST", "/user/{userId}/offers/intent", c -> {
            JsonObject state = user(c).offerStates.get(string(c.body, "offerUuid"));
            if (state == null) throw new Failure(409, "OFFER_NOT_CLAIMED");
            state.add("intendedReceipts", c.body.get("receipts"));
            return new JsonObject();
        });
        route("PUT", "/uploads/{key}", c -> new JsonObject());
        // The legacy client claims at /promo, the rewrite's under its cash-out service.
        Handler claimPromoCode = c -> {
            User user = users.get(string(c.body, "claimant"));
            if (user == null) throw new Failure(404, "USER_NOT_FOUND");
            JsonObject codes = data.getAsJsonObject("promoCodes");
            String code = c.arg(0).toUpperCase();
            User referrer = null;
            for (User u : users.values()) if (u != user && u.referralCode.equals(code)) referrer = u;
            JsonObject answer = new JsonObject();
            JsonArray errors = new JsonArray();
            // upsideCode: 2000 applied, 2502 no such code, 2503 already applied (as the app reads them).
            int upsideCode = 2000;
            if (!codes.has(code) && referrer == null) {
                errors.add("PROMO_CODE_NOT_FOUND");
                upsideCode = 2502;
            } else if (user.claimedCodes.contains(code) || (referrer != null && !user.referredBy.isEmpty())) {
                errors.add("PROMO_CODE_ALREADY_CLAIMED");
                upsideCode = 2503;
            } else {
                user.claimedCodes.add(code);
                if (referrer != null) {
                    user.referredBy = referrer.uuid;
                    referrer.referrees.add(user.uuid);
                }
                BigDecimal reward = referrer != null ? data.get("referralReward").getAsBigDecimal() : codes.get(code).getAsBigDecimal();
                user.balance = user.balance.add(reward);
                user.earned = user.earned.add(reward);
            }
            answer.addProperty("httpStatusCode", errors.size() == 0 ? 200 : 400);
            answer.addProperty("upsideCode", upsideCode);
            answer.add("errors", errors);
            return answer;
        };
        // A comment on a privacy request's support ticket, kept with the ticket's others.
        route("POST", "/cashout/support/tickets", c -> {
            ticketComments.computeIfAbsent(string(c.body, "ticketId"), k -> new ArrayList<>()).add(string(c.body, "comment"));
            return new JsonObject();
        });
        // The legacy app's (a privacy link's confirmation of response type 2) puts it by ticket number.
        route("PUT", "/support/tickets", c -> {
            ticketComments.computeIfAbsent(string(c.body, "ticketNumber"), k -> new ArrayList<>()).add(string(c.body, "comment"));
            return new JsonObject();
        });
        route("POST", "/promo/{code}/claim", claimPromoCode);
        route("POST", "/cashout/promo/{code}/claim", claimPromoCode);
        // The legacy client reads it at /user, the rewrite's under its cash-out service.
        Handler referralExperience = c -> {
            User user = user(c);
            JsonObject sms = new JsonObject();
            sms.addProperty("body", "Get cash back on gas and food with my code " + user.referralCode + "!");
            JsonObject program = new JsonObject();
            program.addProperty("promoCode", user.referralCode);
            program.add("smsReferral", sms);
            JsonObject email = new JsonObject();
            email.addProperty("subject", "Cash back on gas and food");
            email.addProperty("body", sms.get("body").getAsString());
            program.add("emailReferral", email);
            JsonObject answer = new JsonObject();
            answer.addProperty("name", "REFERRAL");
            answer.add("referralProgram", program);
            answer.add("referralNetwork", referralNetwork(user));
            // What a referral pays: the friend on claiming the code, the referrer for each active friend (none for friends' friends).
            JsonObject reward = new JsonObject();
            reward.addProperty("type", "CASH");
            reward.add("amount", cash(data.get("referralReward").getAsBigDecimal()));
            JsonObject programConfiguration = new JsonObject();
            programConfiguration.add("referree", reward);
            programConfiguration.add("referrer", reward);
            JsonObject networkConfiguration = new JsonObject();
            networkConfiguration.add("directReferrals", reward.get("amount"));
            networkConfiguration.add("indirectReferrals", cash(BigDecimal.ZERO));
            JsonObject configuration = new JsonObject();
            configuration.add("referralProgram", programConfiguration);
            configuration.add("referralNetwork", networkConfiguration);
            answer.add("configuration", configuration);
            return answer;
        };
        // The contacts that the user invited (by SMS), each pending until the friend accepts.
        route("POST", "/user/{userId}/referral/invited", c -> {
            User user = user(c);
            JsonObject invitation = new JsonObject();
            invitation.addProperty("inviterUuid", user.uuid);
            invitation.addProperty("inviteTimestamp", String.valueOf(now()));
            for (String key : new String[] {"invitedContactInfo", "invitedContactType", "invitedFirstName", "invitedLastName", "inviteStatus", "invitationHash", "invitationLink"}) {
                invitation.addProperty(key, string(c.body, key));
            }
            invitation.addProperty("acceptStatus", "PENDING");
            invitation.addProperty("promptCount", 0);
            user.invitations.add(invitation);
            JsonObject answer = new JsonObject();
            answer.add("payload", invitation);
            answer.addProperty("upsideCode", 2000);
            return answer;
        });
        route("GET", "/user/{userId}/referral/invited", c -> {
            JsonObject answer = new JsonObject();
            answer.add("payload", GSON.toJsonTree(user(c).invitations));
            answer.addProperty("upsideCode", 2000);
            return answer;
        });
        route("GET", "/user/{userId}/referral/experience", c -> {
            JsonObject answer = (JsonObject) referralExperience.handle(c);
            // The legacy client's share page text is a template: its "referralBonus" is what a friend gets, which the post-sign-up referral prompt shows.
            JsonObject bonus = new JsonObject();
            bonus.addProperty("key", "referralBonus");
            bonus.addProperty("value", "$" + data.get("referralReward").getAsBigDecimal().stripTrailingZeros().toPlainString());
            JsonArray variables = new JsonArray();
            variables.add(bonus);
            JsonObject detailText = new JsonObject();
            detailText.addProperty("body", "Give {{referralBonus}}, get {{referralBonus}} when a friend claims an offer.");
            detailText.add("variables", variables);
            JsonObject sharePage = new JsonObject();
            sharePage.add("referralDetailText", detailText);
            answer.getAsJsonObject("referralProgram").add("sharePage", sharePage);
            return answer;
        });
        route("GET", "/cashout/user/{userId}/referral/experience", referralExperience);
        route("GET", "/user/{userId}/cash_outs", c -> {
            JsonObject answer = new JsonObject();
            answer.add("cashOuts", GSON.toJsonTree(user(c).cashOuts));
            return answer;
        });
        route("POST", "/user/{userId}/withdraw", c -> {
            User user = user(c);
            // The amount holds its fee: the client's amount runs up to the balance and its summary shows it less the fee.
            BigDecimal amount = amount(c.body.getAsJsonObject("amountToWithdraw"));
            if (amount.signum() <= 0) throw new Failure(400, "INVALID_AMOUNT");
            if (amount.compareTo(user.balance) > 0) throw new Failure(400, "INSUFFICIENT_BALANCE");
            user.balance = user.balance.subtract(amount);
            JsonObject cashOut = new JsonObject();
            cashOut.addProperty("type", string(c.body, "type"));
            cashOut.add("amount", cash(amount));
            cashOut.addProperty("datetime", now());
            user.cashOuts.add(0, cashOut);
            JsonObject answer = new JsonObject();
            answer.add("balance", cash(user.balance));
            answer.add("withdrawnAmount", cash(amount));
            return answer;
        });
        route("GET", "/user/{userId}/cash_outs/destinations", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isVerificationEnabled", false);
            answer.add("cashOutDestinations", GSON.toJsonTree(user(c).destinations));
            return answer;
        });
        route("POST", "/user/{userId}/cash_outs/destinations", c -> {
            User user = user(c);
            JsonObject destination = c.body.deepCopy();
            destination.addProperty("uuid", UUID.randomUUID().toString());
            destination.addProperty("userUuid", user.uuid);
            // Verification is off here (isVerificationEnabled false), so a new destination is valid at once.
            destination.addProperty("status", "VALID");
            destination.addProperty("createdAt", now());
            user.destinations.add(destination);
            return destination;
        });
        route("DELETE", "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}", c -> {
            removeByUuid(user(c).destinations, "uuid", c.arg(1));
            return new JsonObject();
        });
        // Plaid Link's token for linking a bank account (sandbox), as the rewrite's route below.
        route("POST", "/user/{userId}/cash_outs/destinations/link_token", c -> {
            user(c);
            JsonObject answer = new JsonObject();
            answer.addProperty("linkToken", "link-sandbox-" + UUID.randomUUID());
            return answer;
        });
        // A destination's verification e-mail: sent again, its time kept on the destination.
        route("POST", "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification", c -> {
            for (JsonObject d : user(c).destinations) {
                if (c.arg(1).equals(string(d, "uuid"))) {
                    d.addProperty("verificationSentAt", now());
                    return new JsonObject();
                }
            }
            throw new Failure(404, "DESTINATION_NOT_FOUND");
        });
        // The e-mail's verification link (its token): the destination is valid from then on.
        route("PUT", "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify", c -> {
            if (string(c.body, "token") == null) throw new Failure(400, "INVALID_REQUEST");
            for (JsonObject d : user(c).destinations) {
                if (c.arg(1).equals(string(d, "uuid"))) {
                    d.addProperty("status", "VALID");
                    d.addProperty("verifiedAt", now());
                    return new JsonObject();
                }
            }
            throw new Failure(404, "DESTINATION_NOT_FOUND");
        });
        // The referral achievements: getting one, then two friends to claim an offer (the second locked until the first).
        route("GET", "/user/{userId}/achievements", c -> {
            int active = referralNetwork(user(c)).getAsJsonObject("directReferrals").getAsJsonObject("referrees").getAsJsonArray("active").size();
            JsonArray achievements = new JsonArray();
            String[][] rows = {
                {"CONVERT_1_FRIENDS_REFERRAL_EXPERIENCE", active >= 1 ? "ACHIEVED" : "UNLOCKED"},
                {"CONVERT_2_FRIENDS_REFERRAL_EXPERIENCE", active >= 2 ? "ACHIEVED" : active >= 1 ? "UNLOCKED" : "LOCKED"},
            };
            for (int i = 0; i < rows.length; i++) {
                JsonObject achievement = new JsonObject();
                achievement.addProperty("conditionName", rows[i][0]);
                achievement.addProperty("state", rows[i][1]);
                achievement.addProperty("ordinal", i);
                achievements.add(achievement);
            }
            JsonObject answer = new JsonObject();
            answer.add("achievements", achievements);
            return answer;
        });
        // The rewrite's cash-out service (ApiEnvironment.Service.Cashout), with its own JSON shapes.
        route("POST", "/cashout/user/{userId}/withdraw", c -> {
            User user = user(c);
            BigDecimal amount = c.body.get("amount").getAsBigDecimal();
            if (amount.signum() <= 0) throw new Failure(400, "INVALID_AMOUNT");
            if (amount.compareTo(user.balance) > 0) throw new Failure(400, "INSUFFICIENT_BALANCE");
            String to = string(c.body, "account_id") != null ? string(c.body, "account_id") : string(c.body, "destination");
            if (to != null && !"gift_card".equals(string(c.body, "cashout_type"))) cashoutDestination(user, to);
            user.balance = user.balance.subtract(amount);
            JsonObject cashOut = new JsonObject();
            cashOut.addProperty("type", string(c.body, "cashout_type"));
            cashOut.add("amount", cash(amount));
            cashOut.addProperty("datetime", now());
            user.cashOuts.add(0, cashOut);
            JsonObject answer = new JsonObject();
            answer.addProperty("balance", user.balance);
            answer.addProperty("withdrawn_amount", amount);
            return answer;
        });
        // The rewrite's user service: the signed-in user's account (names, email, balance).
        route("GET", "/cashout/user/{userId}", c -> userJson(user(c)));
        route("GET", "/cashout/user/{userId}/cash_outs/destinations", c -> {
            JsonArray destinations = new JsonArray();
            for (JsonObject d : user(c).cashoutDestinations) {
                String category = c.query.get("category"), vendor = c.query.get("vendor");
                if (category != null && !category.equals(string(d, "category"))) continue;
                if (vendor != null && !vendor.equals(string(d, "vendor"))) continue;
                destinations.add(d);
            }
            JsonObject answer = new JsonObject();
            answer.add("destinations", destinations);
            answer.addProperty("is_verification_enabled", true);
            return answer;
        });
        route("POST", "/cashout/user/{userId}/cash_outs/destinations", c -> {
            JsonObject destination = new JsonObject();
            destination.addProperty("id", UUID.randomUUID().toString());
            String account = string(c.body, "full_bank_account_number");
            if (account != null) {
                if (account.length() < 4 || string(c.body, "full_routing_number") == null) throw new Failure(400, "INVALID_ACCOUNT");
                destination.addProperty("name", string(c.body, "first_name") + " " + string(c.body, "last_name"));
                destination.addProperty("detail", "••" + account.substring(account.length() - 4));
            } else {
                String email = string(c.body, "destination");
                if (email == null || !email.contains("@")) throw new Failure(400, "INVALID_DESTINATION");
                destination.addProperty("name", email);
                destination.addProperty("detail", email);
            }
            destination.addProperty("category", string(c.body, "category"));
            destination.addProperty("vendor", string(c.body, "vendor"));
            destination.addProperty("verified", false);
            user(c).cashoutDestinations.add(destination);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", string(destination, "id"));
            return answer;
        });
        route("POST", "/cashout/user/{userId}/cash_outs/destinations/link_token", c -> {
            user(c);
            JsonObject answer = new JsonObject();
            answer.addProperty("link_token", "link-sandbox-" + UUID.randomUUID());
            return answer;
        });
        route("DELETE", "/cashout/user/{userId}/cash_outs/destinations/{id}", c -> {
            removeByUuid(user(c).cashoutDestinations, "id", c.arg(1));
            return new JsonObject();
        });
        route("POST", "/cashout/user/{userId}/cash_outs/destinations/{id}/verify/notification", c -> {
            cashoutDestination(user(c), c.arg(1)).addProperty("verification_sent", true);
            return new JsonObject();
        });
        route("PUT", "/cashout/user/{userId}/cash_outs/destinations/{id}/verify", c -> {
            JsonObject destination = cashoutDestination(user(c), c.arg(1));
            if (string(c.body, "source") == null) throw new Failure(400, "INVALID_REQUEST");
            destination.addProperty("verified", true);
            return new JsonObject();
        });
        route("GET", "/cashout/user/{userId}/gift_cards", c -> {
            user(c);
            JsonObject answer = new JsonObject();
            answer.add("destinations", data.getAsJsonArray("giftCards"));
            return answer;
        });
        // The rewrite's wallet service (ApiEnvironment.Service.Wallet), with its own JSON shapes.
        route("GET", "/wallet/user/{userId}/payment_methods", c -> {
            JsonObject answer = new JsonObject();
            answer.add("payment_methods", GSON.toJsonTree(user(c).walletPaymentMethods));
            return answer;
        });
        route("POST", "/wallet/user/{userId}/fleetcards", c -> {
            // The form's second field, sent as its expiry, is the card's last four digits.
            String number = string(c.body, "card_number"), lastFour = string(c.body, "expiry_date");
            if (number == null || !number.matches("\\d{6}") || lastFour == null || !lastFour.matches("\\d{4}")) {
                throw new Failure(400, "INVALID_FLEET_CARD");
            }
            User user = user(c);
            JsonObject method = new JsonObject();
            method.addProperty("payment_method_uuid", UUID.randomUUID().toString());
            method.addProperty("card_type", "FLEET");
            method.addProperty("first_six", number);
            method.addProperty("last_four", lastFour);
            method.addProperty("expiry_date", lastFour);
            method.addProperty("payment_method_type", "FLEET_CARD");
            method.addProperty("pay_enabled", true);
            method.addProperty("is_preferred", user.walletPaymentMethods.isEmpty());
            user.walletPaymentMethods.add(method);
            return method;
        });
        route("DELETE", "/wallet/user/{userId}/payment_methods/{paymentMethodId}", c -> {
            removeByUuid(user(c).walletPaymentMethods, "payment_method_uuid", c.arg(1));
            return new JsonObject();
        });
        // Adding a card goes through Stripe: a setup intent for the payment method it will make (or, on
        // re-entry, for the one it replaces), confirmed by the app with Stripe, which then calls the
        // webhook below with the card and the metadata the app sent; only then is the card in the wallet.
        route("POST", "/wallet/user/{userId}/payment_methods", c -> setupIntent(c, null));
        route("PUT", "/wallet/user/{userId}/payment_methods/{paymentMethodId}", c -> {
            if (user(c).walletPaymentMethods.stream().noneMatch(m -> c.arg(1).equals(string(m, "payment_method_uuid")))) {
                throw new Failure(404, "PAYMENT_METHOD_NOT_FOUND");
            }
            return setupIntent(c, c.arg(1));
        });
        route("POST", "/wallet/stripe/webhook", c -> {
            JsonObject object = c.body.getAsJsonObject("data").getAsJsonObject("object");
            JsonObject intent = setupIntents.get(string(object, "client_secret"));
            JsonObject metadata = object.getAsJsonObject("metadata");
            if (!"setup_intent.succeeded".equals(string(c.body, "type")) || intent == null || metadata == null
                    || !string(intent, "user_uuid").equals(string(metadata, "user_uuid"))
                    || !string(intent, "payment_method_uuid").equals(string(metadata, "payment_method_uuid"))
                    || !java.util.Objects.equals(string(intent, "verify_payment_method_uuid"), string(metadata, "verify_payment_method_uuid"))) {
                throw new Failure(400, "UNKNOWN_SETUP_INTENT");
            }
            setupIntents.remove(string(object, "client_secret"));
            User user = users.get(string(intent, "user_uuid"));
            JsonObject card = object.getAsJsonObject("card");
            JsonObject method = new JsonObject();
            method.addProperty("payment_method_uuid", string(intent, "payment_method_uuid"));
            method.addProperty("card_type", string(card, "brand").toUpperCase());
            method.addProperty("last_four", string(card, "last4"));
            method.addProperty("expiry_date", String.format("%02d%02d", card.get("exp_month").getAsInt(), card.get("exp_year").getAsInt() % 100));
            method.addProperty("payment_method_type", "CARD");
            method.addProperty("pay_enabled", true);
            String replaced = string(intent, "verify_payment_method_uuid");
            if (intent.has("legacy")) {
                JsonObject legacy = new JsonObject();
                legacy.add("paymentMethodUuid", method.get("payment_method_uuid"));
                legacy.addProperty("cardUuid", UUID.randomUUID().toString());
                legacy.add("cardType", method.get("card_type"));
                legacy.add("lastFour", method.get("last_four"));
                legacy.addProperty("paymentMethodType", "CARD");
                legacy.addProperty("createdAt", String.valueOf(now()));
                legacy.addProperty("payEnabled", true);
                if (replaced != null) removeByUuid(user.paymentMethods, "paymentMethodUuid", replaced);
                user.paymentMethods.add(legacy);
                return new JsonObject();
            }
            // A re-entered card keeps the place of the card it replaces, preferred or not.
            boolean wasPreferred = replaced != null && user.walletPaymentMethods.stream()
                    .anyMatch(m -> replaced.equals(string(m, "payment_method_uuid")) && m.has("is_preferred") && m.get("is_preferred").getAsBoolean());
            if (replaced != null) removeByUuid(user.walletPaymentMethods, "payment_method_uuid", replaced);
            method.addProperty("is_preferred", wasPreferred || user.walletPaymentMethods.isEmpty());
            user.walletPaymentMethods.add(method);
            return new JsonObject();
        });
        // Pay at the pump (the legacy client's patp operations, and the rewrite's ApiEnvironment.Service.Patp):
        // the site's pumps; a claimed offer reserves one with a payment method that can pay, and the
        // pump answers on the next status poll.
        route("GET", "/patp/user/{userId}/offer/{offerId}/site_details", c -> {
            user(c);
            JsonObject site = site(string(offer(c.arg(1)), "siteUuid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("siteUuid", string(site.getAsJsonObject("site"), "uuid"));
            answer.addProperty("siteIsOnline", true);
            answer.addProperty("pumpTimeout", PUMP_TIMEOUT_SECONDS);
            answer.add("pumps", site.has("pumps") ? site.get("pumps") : new JsonArray());
            return answer;
        });
        route("POST", "/patp/user/{userId}/offer/{offerId}/pump/{pumpId}/reserve", c -> {
            User user = user(c);
            JsonObject state = user.offerStates.get(c.arg(1));
            if (state == null || !"ACCEPTED".equals(string(state, "status"))) throw new Failure(409, "OFFER_NOT_CLAIMED");
            JsonObject site = site(string(offer(c.arg(1)), "siteUuid"));
            boolean pump = false;
            for (JsonElement e : site.has("pumps") ? site.getAsJsonArray("pumps") : new JsonArray()) pump |= c.arg(2).equals(string(e.getAsJsonObject(), "pumpId"));
            if (!pump) throw new Failure(404, "PUMP_NOT_FOUND");
            if (user.walletPaymentMethods.stream().noneMatch(m -> string(c.body, "paymentMethodUuid").equals(string(m, "payment_method_uuid")) && m.get("pay_enabled").getAsBoolean())
                    && user.paymentMethods.stream().noneMatch(m -> string(c.body, "paymentMethodUuid").equals(string(m, "paymentMethodUuid")) && m.get("payEnabled").getAsBoolean())) {
                throw new Failure(400, "PAYMENT_METHOD_NOT_PAY_ENABLED");
            }
            // The legacy client asks again while the pump is being reserved: the pump has answered by then.
            boolean again = "RESERVING_PUMP".equals(string(state, "patpStatus")) && c.arg(2).equals(string(state, "pumpId"));
            state.addProperty("patpStatus", again ? "PUMP_RESERVED" : "RESERVING_PUMP");
            state.addProperty("pumpId", c.arg(2));
            state.addProperty("paymentMethodUuid", string(c.body, "paymentMethodUuid"));
            // The payment's authorization for the pump.
            if (!again) state.addProperty("authCode", String.format("%06d", new java.util.Random().nextInt(1_000_000)));
            JsonObject answer = new JsonObject();
            answer.add("transactionStatus", state.get("patpStatus"));
            return answer;
        });
        route("GET", "/patp/user/{userId}/offer/{offerId}/status", c -> {
            JsonObject state = user(c).offerStates.get(c.arg(1));
            JsonObject answer = new JsonObject();
            answer.addProperty("offerUuid", c.arg(1));
            if (state == null || !state.has("patpStatus")) return answer;
            JsonObject details = new JsonObject();
            details.add("pumpId", state.get("pumpId"));
            details.add("transactionStatus", state.get("patpStatus"));
            answer.add("transactionDetails", details);
            // The pump answers, the payment is processed, the pump unlocks, then the user fuels: each poll moves one status on.
            String next = java.util.Map.of("RESERVING_PUMP", "PUMP_RESERVED", "PUMP_RESERVED", "AWAITING_FUELING",
                    "AWAITING_FUELING", "FUELING", "FUELING", "FUEL_DELIVERED", "FUEL_DELIVERED", "FINALIZING_TRANSACTION",
                    "FINALIZING_TRANSACTION", "RECEIPT_DETAILS_AVAILABLE").get(string(state, "patpStatus"));
            // The delivered fuel is reported twice before the transaction is finalized (the rewrite stops at it).
            boolean firstDelivered = "FUEL_DELIVERED".equals(string(state, "patpStatus")) && !state.has("deliveredReported");
            if (firstDelivered) state.addProperty("deliveredReported", true);
            else if (next != null) state.addProperty("patpStatus", next);
            return answer;
        });
        // A pump not fueling yet can be cancelled; then nothing more happens at it.
        route("POST", "/patp/user/{userId}/offer/{offerId}/cancel", c -> {
            JsonObject state = user(c).offerStates.get(c.arg(1));
            String status = state == null ? null : string(state, "patpStatus");
            boolean cancel = java.util.List.of("RESERVING_PUMP", "PUMP_RESERVED", "AWAITING_FUELING").contains(status);
            if (cancel) state.addProperty("patpStatus", "CANCELED");
            JsonObject answer = new JsonObject();
            answer.addProperty("offerUuid", c.arg(1));
            answer.addProperty("cancellationStatus", cancel ? "CANCELLATION_REQUEST_SUCCESS" : "CANCELLATION_REQUEST_FAILED");
            return answer;
        });
        // The receipt of a finished transaction: the stand-in's pump delivers PUMPED_GALLONS of the
        // offer's gas type at the site's price, earning the offer's discount per gallon.
        route("GET", "/patp/user/{userId}/offer/{offerId}/receipt", c -> {
            User user = user(c);
            JsonObject state = user.offerStates.get(c.arg(1));
            if (state == null || !"RECEIPT_DETAILS_AVAILABLE".equals(string(state, "patpStatus"))) throw new Failure(404, "RECEIPT_NOT_AVAILABLE");
            JsonObject offer = offer(c.arg(1));
            JsonObject site = site(string(offer, "siteUuid"));
            String gasType = string(offer, "gasType");
            BigDecimal price = BigDecimal.ZERO, perGallon = BigDecimal.ZERO;
            for (JsonElement e : site.getAsJsonArray("gasPrices")) {
                if (gasType.equals(string(e.getAsJsonObject(), "gasType"))) price = e.getAsJsonObject().getAsJsonObject("gasPrice").get("amount").getAsBigDecimal();
            }
            for (JsonElement e : offer.has("discounts") ? offer.getAsJsonArray("discounts") : new JsonArray()) {
                if (gasType.equals(string(e.getAsJsonObject(), "gasType"))) perGallon = e.getAsJsonObject().getAsJsonObject("discountPerGallon").get("amount").getAsBigDecimal();
            }
            String pumpName = null;
            for (JsonElement e : site.getAsJsonArray("pumps")) {
                if (string(state, "pumpId").equals(string(e.getAsJsonObject(), "pumpId"))) pumpName = string(e.getAsJsonObject(), "pumpName");
            }
            JsonObject method = new JsonObject();
            for (JsonObject m : user.walletPaymentMethods) if (string(state, "paymentMethodUuid").equals(string(m, "payment_method_uuid"))) { method.add("cardBrand", m.get("card_type")); method.add("lastFour", m.get("last_four")); }
            for (JsonObject m : user.paymentMethods) if (string(state, "paymentMethodUuid").equals(string(m, "paymentMethodUuid"))) { method.add("cardBrand", m.get("cardType")); method.add("lastFour", m.get("lastFour")); }
            JsonObject fuel = new JsonObject();
            fuel.addProperty("type", "FUEL");
            fuel.addProperty("fuelProductName", gasType);
            fuel.add("pricePerGallon", cash(price));
            fuel.addProperty("gallonsPurchased", PUMPED_GALLONS);
            fuel.add("purchaseAmount", cash(price.multiply(PUMPED_GALLONS)));
            JsonArray items = new JsonArray();
            items.add(fuel);
            JsonObject location = site.getAsJsonObject("location");
            JsonObject answer = new JsonObject();
            answer.addProperty("siteName", string(site.getAsJsonObject("site"), "name"));
            answer.addProperty("siteAddressText", string(location, "locality") + ", " + string(location, "region") + " " + string(location, "postCode"));
            answer.addProperty("pumpName", pumpName);
            answer.addProperty("invoiceId", c.arg(1) + "-" + string(state, "pumpId"));
            answer.add("authCode", state.get("authCode"));
            answer.addProperty("serviceLevel", "SELF_SERVE");
            answer.add("totalPurchaseAmount", cash(price.multiply(PUMPED_GALLONS)));
            answer.add("paymentMethodDetails", method);
            answer.addProperty("status", "COMPLETE");
            answer.add("transactionItems", items);
            answer.addProperty("transactionTimestamp", java.time.Instant.now().toString());
            answer.addProperty("offerText", string(offer, "text"));
            answer.add("amountEarned", cash(perGallon.multiply(PUMPED_GALLONS)));
            return answer;
        });
        // The rewrite's pay-with-gift-card service (ApiEnvironment.Service.Pwgc): a payment buys a
        // gift card, which is issued (with its number and PIN) on the second time it is asked for;
        // an auth hold (product INFLOW) has no amount, its card carries the offer code.
        route("POST", "/pwgc/user/{userId}/payment_methods/{paymentMethodId}/payment", c -> {
            user(c);
            BigDecimal amount = null;
            try {
                if (!"INFLOW".equals(string(c.body, "product")) || string(c.body, "amount") != null) amount = new BigDecimal(string(c.body, "amount"));
            } catch (RuntimeException e) {
                throw new Failure(400, "INVALID_AMOUNT");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", c.arg(1));
            card.addProperty("status", amount == null || amount.signum() > 0 ? "PENDING" : "FAILED");
            // The gift card is the paid site's.
            JsonObject site = site(String.valueOf(string(c.body, "siteUuid")));
            if (site != null) card.addProperty("merchantName", string(site.getAsJsonObject("site"), "name"));
            card.addProperty("polls", 0);
            giftCards.put(c.arg(1), card);
            JsonObject answer = new JsonObject();
            answer.addProperty("receiptId", UUID.randomUUID().toString());
            return answer;
        });
        route("GET", "/pwgc/giftcard/{paymentMethodId}", c -> {
            JsonObject card = giftCards.get(c.arg(0));
            if (card == null) throw new Failure(404, "GIFT_CARD_NOT_FOUND");
            int polls = card.get("polls").getAsInt() + 1;
            card.addProperty("polls", polls);
            if (polls >= 2 && "PENDING".equals(string(card, "status"))) {
                card.addProperty("status", "COMPLETE");
                card.addProperty("cardNumber", String.format("6006%012d", Math.abs(c.arg(0).hashCode())));
                card.addProperty("pin", String.format("%04d", Math.abs(c.arg(0).hashCode()) % 10000));
            }
            return card;
        });
        // The legacy app's payments (a gift card, or an auth hold with no amount): a payment starts
        // a transaction that completes (the gift card issued) on the second time it is asked for.
        route("POST", "/user/{userId}/payment_methods/{paymentMethodId}/payment", c -> {
            JsonObject method = user(c).paymentMethods.stream().filter(m -> c.arg(1).equals(string(m, "paymentMethodUuid"))).findFirst()
                    .orElseThrow(() -> new Failure(404, "PAYMENT_METHOD_NOT_FOUND"));
            BigDecimal amount = null;
            try {
                if (string(c.body, "amount") != null) amount = new BigDecimal(string(c.body, "amount"));
            } catch (RuntimeException e) {
                throw new Failure(400, "INVALID_AMOUNT");
            }
            JsonObject transaction = new JsonObject();
            transaction.addProperty("uuid", UUID.randomUUID().toString());
            transaction.addProperty("transactionStatus", amount == null || amount.signum() > 0 ? "PENDING" : "FAILED");
            transaction.addProperty("giftcardAmount", amount);
            transaction.addProperty("paymentType", "GIFT_CARD");
            transaction.addProperty("timestamp", now());
            transaction.add("paymentNumber", method.get("lastFour"));
            // The cash back earned: the offer's percent of the amount paid.
            JsonObject paid = offer(string(c.body, "offerUuid"));
            transaction.addProperty("cashbackAmount", amount == null || !paid.has("offerPercent") ? BigDecimal.ZERO
                    : amount.multiply(paid.get("offerPercent").getAsBigDecimal()).movePointLeft(2));
            JsonObject site = site(String.valueOf(string(c.body, "siteUuid")));
            if (site != null) transaction.addProperty("merchantName", string(site.getAsJsonObject("site"), "name"));
            // The gift card's terms: the merchant's, from its offer.
            if (paid.has("termsAndConditions")) transaction.add("termsAndConditions", paid.get("termsAndConditions"));
            transactions.put(string(transaction, "uuid"), transaction);
            JsonObject answer = new JsonObject();
            answer.add("transactionUuid", transaction.get("uuid"));
            answer.addProperty("processorPaymentId", "pay-" + c.arg(1));
            return answer;
        });
        route("GET", "/giftcard/transaction/{id}", c -> {
            JsonObject transaction = transactions.get(c.arg(0));
            if (transaction == null) throw new Failure(404, "TRANSACTION_NOT_FOUND");
            if ("PENDING".equals(string(transaction, "transactionStatus")) && transaction.has("polled")) {
                transaction.addProperty("transactionStatus", "COMPLETE");
                transaction.addProperty("giftcardNumber", String.valueOf(1000_0000_0000_0000L + transactions.size()));
                transaction.addProperty("giftcardPin", "1234");
            }
            transaction.addProperty("polled", true);
            return transaction;
        });
        route("GET", "/user/{userId}/cards", c -> {
            JsonObject answer = new JsonObject();
            answer.add("anonymousCreditCards", GSON.toJsonTree(user(c).cards));
            return answer;
        });
        route("POST", "/user/{userId}/cards", c -> {
            JsonObject card = c.body.deepCopy();
            card.addProperty("uuid", UUID.randomUUID().toString());
            card.addProperty("createdAt", now());
            user(c).cards.add(card);
            return card;
        });
        route("PUT", "/user/{userId}/cards", c -> {
            User user = user(c);
            removeByUuid(user.cards, "uuid", string(c.body, "uuid"));
            user.cards.add(c.body);
            return c.body;
        });
        route("DELETE", "/user/{userId}/cards/{cardUuid}", c -> {
            removeByUuid(user(c).cards, "uuid", c.arg(1));
            return new JsonObject();
        });
        route("GET", "/user/{userId}/payment_methods", c -> {
            JsonObject answer = new JsonObject();
            answer.add("paymentMethods", GSON.toJsonTree(user(c).paymentMethods));
            return answer;
        });
        route("POST", "/user/{userId}/fleetcards", c -> {
            JsonObject method = new JsonObject();
            method.addProperty("paymentMethodUuid", UUID.randomUUID().toString());
            method.addProperty("cardUuid", UUID.randomUUID().toString());
            method.addProperty("cardType", "FLEET");
            method.addProperty("paymentMethodType", "FLEET_CARD");
            method.add("firstSix", c.body.get("firstSix"));
            method.add("lastFour", c.body.get("lastFour"));
            method.addProperty("createdAt", String.valueOf(now()));
            method.addProperty("payEnabled", true);
            user(c).paymentMethods.add(method);
            return method;
        });
        // The legacy client's add and re-enter card: Stripe setup intents as the wallet service's, in the
        // legacy shape; the card confirmed with Stripe joins the legacy wallet through the webhook.
        route("POST", "/user/{userId}/payment_methods", c -> legacySetupIntent(setupIntent(c, null)));
        route("PUT", "/user/{userId}/payment_methods/{paymentMethodId}", c -> {
            if (user(c).paymentMethods.stream().noneMatch(m -> c.arg(1).equals(string(m, "paymentMethodUuid")))) {
                throw new Failure(404, "PAYMENT_METHOD_NOT_FOUND");
            }
            return legacySetupIntent(setupIntent(c, c.arg(1)));
        });
        route("DELETE", "/user/{userId}/payment_methods/{paymentMethodId}", c -> {
            removeByUuid(user(c).paymentMethods, "paymentMethodUuid", c.arg(1));
            return new JsonObject();
        });
        // A device's push token (Firebase's, new or fetched), kept for the user in place of the device's earlier one.
        route("PUT", "/user/{userId}/mobile_push_token", c -> {
            user(c).pushTokens.put(string(c.body, "deviceId"), string(c.body, "token"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return answer;
        });
        route("GET", "/user/{userId}/storage", c -> user(c).storage);
        route("POST", "/user/{userId}/storage", c -> {
            User user = user(c);
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) user.storage.add(e.getKey(), e.getValue());
            return user.storage;
        });
        route("PUT", "/user/{userId}/storage", c -> user(c).storage = c.body);
        route("DELETE", "/user/{userId}/storage", c -> user(c).storage = new JsonObject());
        // The legacy map's banner and the offer list's billboard: the data file's components, or none (null) without one.
        route("GET", "/user/{userId}/components/mapbanner", c -> { user(c); return data.getAsJsonObject("components").get("mapbanner"); });
        route("GET", "/user/{userId}/components/billboard", c -> { user(c); return data.getAsJsonObject("components").get("billboard"); });
        // The rewrite's offer service (ApiEnvironment.Service.Offers): search and details.
        route("POST", "/offers/users/{userId}/offers/_search", c -> offerSearch(c.body));
        // The receipt upload settings for a claimed offer: its site and one required receipt.
        Handler receiptUploadConfig = c -> {
            JsonObject state = user(c).offerStates.get(c.arg(1));
            if (state == null) throw new Failure(409, "OFFER_NOT_CLAIMED");
            JsonObject offer = offer(c.arg(1));
            JsonObject site = site(string(offer, "siteUuid"));
            JsonObject where = site.getAsJsonObject("location");
            JsonObject attributes = new JsonObject();
            attributes.addProperty("offer_uuid", c.arg(1));
            attributes.addProperty("location_uuid", string(offer, "siteUuid"));
            attributes.add("location_coordinates", point(where.get("latitude").getAsDouble(), where.get("longitude").getAsDouble()));
            attributes.addProperty("offer_category", string(site.getAsJsonObject("site"), "offerCategory"));
            attributes.add("accepted_offer_timestamp", state.get("acceptedAt"));
            attributes.addProperty("was_explicitly_claimed", true);
            attributes.addProperty("has_recently_reconciled_offer", false);
            attributes.add("duration_to_complete_purchase", offer.get("durationToCompletePurchase"));
            JsonObject type = new JsonObject();
            type.addProperty("offer_uuid", c.arg(1));
            type.addProperty("title", string(site.getAsJsonObject("site"), "name") + " receipt");
            type.addProperty("multipart_supported", true);
            type.addProperty("review_flow_supported", false);
            type.addProperty("sort_index", 0);
            type.addProperty("required", true);
            JsonArray attributeList = new JsonArray();
            attributeList.add(attributes);
            JsonArray types = new JsonArray();
            types.add(type);
            JsonObject answer = new JsonObject();
            answer.addProperty("title", "Upload your receipt");
            answer.addProperty("show_attachments_flow", false);
            answer.add("offer_attributes", attributeList);
            answer.add("receipt_types", types);
            return answer;
        };
        route("GET", "/users/{userId}/offers/{offerId}/receipt_upload_config", receiptUploadConfig);
        // The rewrite's (pluginreceiptful) under its offer service.
        route("GET", "/offers/users/{userId}/offers/{offerId}/receipt_upload_config", receiptUploadConfig);
        // The legacy app's discovery search: the same search, its cards typed as the legacy client reads them.
        // The legacy discovery's batches of user events (offer impressions), kept with the user.
        route("POST", "/users/{userId}/track", c -> {
            User user = user(c);
            for (JsonElement e : c.body.has("event_batch") ? c.body.getAsJsonArray("event_batch") : new JsonArray()) user.trackedEvents.add(e.getAsJsonObject());
            return new JsonObject();
        });
        route("POST", "/users/{userId}/offers/search", c -> {
            JsonObject answer = offerSearch(c.body);
            for (JsonElement e : answer.getAsJsonArray("hubview_cards")) {
                JsonObject card = e.getAsJsonObject();
                JsonObject offer = offer(string(card, "offer_uuid"));
                card.addProperty("hubview_card_type", "SINGLE_OFFER");
                JsonObject state = users.containsKey(c.arg(0)) ? users.get(c.arg(0)).offerStates.get(string(card, "offer_uuid")) : null;
                card.addProperty("offer_status", state == null ? "CREATED" : string(state, "status"));
                card.addProperty("mapview_card_type", "SINGLE_OFFER");
                card.add("offer_category", card.get("category"));
                card.getAsJsonObject("location").add("distance_to_user_in_meters", card.getAsJsonObject("location").get("distance_meters"));
                card.getAsJsonObject("location").addProperty("user_at_location", meters(card) < 100);
                card.getAsJsonObject("location").addProperty("location_uuid", string(offer, "siteUuid"));
                card.add("transact_flow", transactFlows(offer).get(0));
                legacyDiscount(card.getAsJsonObject("discount"), offer);
            }
            for (JsonElement e : answer.getAsJsonArray("mapview_pins")) e.getAsJsonObject().addProperty("recommended_size", "MEDIUM");
            // The legacy client reads the map area always: the one searched when it was not adjusted.
            if (!answer.has("adjusted_bounding_box")) answer.add("adjusted_bounding_box", c.body.get("device_bounding_box"));
            answer.addProperty("generation_status", "COMPLETED");
            return answer;
        });
        // The legacy discovery's offer details (the details screen a listed offer opens): the search's card of the
        // offer, seen from the user's position, with the site's address, photos (the data file's, at this server) and no hours kept.
        route("GET", "/users/{userId}/offers/{offerId}", c -> legacyOfferDetails(user(c), c.arg(1), c.query.get("latitude"), c.query.get("longitude")));
        // The legacy discovery's details of a site's offer (a site link's; its first offer), with no position of the user.
        route("GET", "/users/{userId}/offers/sites/{siteUuid}", c -> legacyOfferDetails(user(c), siteOffer(c.arg(1)), null, null));
        // A site link opened (before its details): the site's offer must be known; the link is kept with the user's events.
        route("POST", "/users/{userId}/site/deeplink", c -> {
            User user = user(c);
            siteOffer(string(c.body, "site_uuid"));
            user.trackedEvents.add(c.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("trace_id", UUID.randomUUID().toString());
            return answer;
        });
        // The legacy moments screen's action on an offer (its showing), kept with the user's events and answered as taken.
        route("POST", "/users/{userId}/user_actions/offers/{offerId}", c -> {
            User user = user(c);
            offer(c.arg(1));
            user.trackedEvents.add(c.body);
            return c.body;
        });
        // The legacy discovery's moments screen: the rewrite's cards of the offer, typed as the legacy client reads them.
        route("GET", "/users/{userId}/offers/{offerId}/moments", c -> {
            user(c);
            offer(c.arg(1));
            JsonObject moments = data.getAsJsonObject("moments");
            JsonObject answer = moments.has(c.arg(1)) ? moments.getAsJsonObject(c.arg(1)).deepCopy() : new JsonObject();
            if (!answer.has("moments_cards")) answer.add("moments_cards", new JsonArray());
            for (JsonElement e : answer.getAsJsonArray("moments_cards")) e.getAsJsonObject().add("moments_card_type", e.getAsJsonObject().get("type"));
            return answer;
        });
        // The legacy discovery's location ping: where the user is; nothing is answered.
        route("POST", "/users/{userId}/app/ping", c -> { user(c); return new JsonObject(); });
        // The rewrite's app ping: where the user is; nothing is answered.
        route("POST", "/offers/users/{userId}/app_ping", c -> new JsonObject());
        route("GET", "/offers/users/{userId}/offers/claimed", c -> claimedOffers(users.get(c.arg(0))));
        route("GET", "/offers/users/{userId}/offers/{offerId}", c -> offerDetails(users.get(c.arg(0)), c.arg(1)));
        // The rewrite's moments screen: an offer's cards (backend-data.json, none for the others) and
        // the user's actions on an offer (the moments screen shown), answered with the offer.
        route("GET", "/offers/users/{userId}/offers/{offerId}/moments", c -> {
            user(c);
            offer(c.arg(1));
            JsonObject moments = data.getAsJsonObject("moments");
            return moments.has(c.arg(1)) ? moments.get(c.arg(1)) : new JsonObject();
        });
        route("POST", "/offers/users/{userId}/user_actions/offers/{offerId}", c -> {
            user(c);
            offer(c.arg(1));
            JsonObject answer = new JsonObject();
            answer.addProperty("offer_uuid", c.arg(1));
            return answer;
        });
        // The rewrite's offer history (offerhistory): each offer the user claimed, its site's name, when and its status.
        route("GET", "/offers/users/{userId}/user_activity", c -> {
            JsonArray offers = new JsonArray();
            for (Map.Entry<String, JsonObject> entry : user(c).offerStates.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "offer");
                JsonObject site = site(String.valueOf(string(offer(entry.getKey()), "siteUuid")));
                row.addProperty("name", site != null ? string(site.getAsJsonObject("site"), "name") : entry.getKey());
                row.addProperty("date", java.time.Instant.ofEpochSecond(entry.getValue().get("createdAt").getAsLong()).toString());
                // The history names an offer in processing IN_PROGRESS.
                row.addProperty("status", "IN_PROCESSING".equals(string(entry.getValue(), "status")) ? "IN_PROGRESS" : string(entry.getValue(), "status"));
                offers.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("offers", offers);
            return answer;
        });
        // The rewrite's claim and unclaim of one offer (its coupon cluster is the offer's site).
        route("POST", "/offers/users/{userId}/offers/claim", c -> {
            String id = string(c.body, "offer_id");
            offer(id);
            JsonObject state = state("ACCEPTED");
            state.addProperty("acceptedAt", now());
            state.addProperty("wasExplicitlyClaimed", true);
            user(c).offerStates.put(id, state);
            return new JsonObject();
        });
        // The rewrite's receipts (transactreceipt): an intent for a claimed offer opens the receipt,
        // its images are uploaded (base64 in JSON, kept under <receiptId>/<n>), then the receipt is
        // sent: it needs every image it counts and puts the offer in processing.
        route("POST", "/offers/users/{userId}/receipts/intent", c -> {
            JsonObject state = user(c).offerStates.get(string(c.body, "offerUuid"));
            if (state == null || !"ACCEPTED".equals(string(state, "status"))) throw new Failure(409, "OFFER_NOT_CLAIMED");
            JsonObject receipt = new JsonObject();
            receipt.addProperty("offerUuid", string(c.body, "offerUuid"));
            receipt.addProperty("images", 0);
            receipts.put(string(c.body, "receiptId"), receipt);
            return new JsonObject();
        });
        route("POST", "/offers/users/{userId}/receipts/{receiptId}/images", c -> {
            user(c);
            JsonObject receipt = receipts.get(c.arg(1));
            if (receipt == null) throw new Failure(404, "RECEIPT_NOT_FOUND");
            int n = receipt.get("images").getAsInt();
            uploads.put(c.arg(1) + "/" + n, java.util.Base64.getDecoder().decode(string(c.body, "image")));
            receipt.addProperty("images", n + 1);
            return new JsonObject();
        });
        route("POST", "/offers/users/{userId}/receipts", c -> {
            User user = user(c);
            JsonObject receipt = receipts.get(string(c.body, "receiptId"));
            if (receipt == null) throw new Failure(404, "RECEIPT_NOT_FOUND");
            if (receipt.get("images").getAsInt() < c.body.get("imageCount").getAsInt()) throw new Failure(409, "IMAGES_MISSING");
            JsonObject state = user.offerStates.get(string(receipt, "offerUuid"));
            state.addProperty("status", "IN_PROCESSING");
            state.addProperty("receiptUploaded", true);
            return new JsonObject();
        });
        // The rewrite's receiptless check-in at a claimed offer: it needs where the user is, and
        // puts the offer in processing under the check-in's receipt id.
        // The legacy app's check-in ("I have paid", with the card paid with): each claimed offer is checked
        // in until the time to complete the purchase is up, when the card's transaction is to be matched.
        route("POST", "/user/{userId}/offers/check_in", c -> {
            User user = user(c);
            JsonArray checkedIn = new JsonArray();
            for (JsonElement e : c.body.has("checkedInOffers") ? c.body.getAsJsonArray("checkedInOffers") : new JsonArray()) {
                String offerUuid = string(e.getAsJsonObject(), "offerUuid");
                JsonObject state = user.offerStates.get(offerUuid);
                if (state == null || !"ACCEPTED".equals(string(state, "status"))) throw new Failure(409, "OFFER_NOT_CLAIMED");
                state.add("checkedInCard", c.body.get("anonymousCreditCard"));
                JsonObject item = new JsonObject();
                item.addProperty("offerUuid", offerUuid);
                item.addProperty("expiryTimestamp", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                        .plusSeconds(offer(offerUuid).get("durationToCompletePurchase").getAsLong())
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS'Z'")));
                checkedIn.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("checkedInOffers", checkedIn);
            return answer;
        });
        route("POST", "/offers/users/{userId}/offers/check_in", c -> {
            JsonObject state = user(c).offerStates.get(string(c.body, "offer_id"));
            if (state == null || !"ACCEPTED".equals(string(state, "status"))) throw new Failure(409, "OFFER_NOT_CLAIMED");
            if (!c.body.has("location") || c.body.get("location").isJsonNull()) throw new Failure(400, "LOCATION_REQUIRED");
            state.addProperty("status", "IN_PROCESSING");
            state.addProperty("receiptId", string(c.body, "receipt_id"));
            return new JsonObject();
        });
        route("POST", "/offers/users/{userId}/offers/unclaim", c -> {
            User user = user(c);
            JsonObject state = user.offerStates.get(string(c.body, "offer_id"));
            if (state == null || !"ACCEPTED".equals(string(state, "status"))) throw new Failure(409, "OFFER_NOT_CLAIMED");
            user.offerStates.remove(string(c.body, "offer_id"));
            return new JsonObject();
        });
        route("POST", "/user/{userId}/email_verification/send", c -> {
            User user = user(c);
            user.verificationEmailsSent++;
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", "SUCCESS");
            answer.addProperty("message", "Verification email sent to " + user.email);
            answer.addProperty("statusDetail", "sent " + user.verificationEmailsSent + " time(s)");
            return answer;
        });
        route("POST", "/users/{userUuid}/user_activity/user_streaks", c -> {
            // One streak card: offers claimed so far (a claim stays counted once its receipt is in),
            // out of a goal of STREAK_STEPS claims.
            int step = Math.min(user(c).offerStates.size(), STREAK_STEPS);
            JsonObject expires = new JsonObject();
            expires.addProperty("text", step == STREAK_STEPS ? "Streak complete" : "Keeps going while you claim");
            expires.addProperty("text_color", "#1A7F37");
            JsonObject info = new JsonObject();
            info.addProperty("header", "How streaks work");
            info.addProperty("body", "Claim " + STREAK_STEPS + " offers to complete your streak.");
            JsonObject content = new JsonObject();
            content.addProperty("header", step + " of " + STREAK_STEPS + " offers claimed");
            content.addProperty("description", step == STREAK_STEPS
                    ? "You completed your streak."
                    : "Claim " + (STREAK_STEPS - step) + " more to complete your streak.");
            content.add("expires", expires);
            content.addProperty("end_step", STREAK_STEPS);
            content.addProperty("curr_step", step);
            content.add("info", info);
            JsonObject card = new JsonObject();
            card.addProperty("streak_type", "OFFER_CLAIMS");
            card.add("streak_content", content);
            JsonArray cards = new JsonArray();
            cards.add(card);
            JsonObject answer = new JsonObject();
            answer.add("userStreakCards", cards);
            return answer;
        });
    }

    // ---- Amazon Cognito Identity ----
    // Stand-in for Amazon Cognito Identity's servers, which can't be had here: the AWS SDK's Cognito
    // credentials providers (CognitoCachingCredentialsProvider with the app's developer identity
    // providers) ask them for the user's identity id and temporary AWS credentials. It answers the
    // JSON protocol's operations that the app's sign-ins reach (POST /, the operation named by the
    // X-Amz-Target header): GetId (the same logins give the same identity id, kept in memory; a new
    // one otherwise), GetOpenIdToken (a made-up token for the identity, which a provider's refresh asks
    // for) and GetCredentialsForIdentity (made-up keys, good for an hour). The SDK calls its
    // services over HTTPS only, so this part listens on a port of its own, with a certificate for
    // localhost made once per process (keytool). standInForCognito() points the SDK at it through the
    // SDK's own setting, its regions file (REGIONS_FILE_PROPERTY).

    /** The AWS SDK's setting: a regions file that RegionUtils reads in place of its own regions. */
    public static final String REGIONS_FILE_PROPERTY = "com.amazonaws.regions.RegionUtils.fileOverride";
    private static final String KEY_PASSWORD = "stand-in";
    private static SSLContext cognitoTls;
    private HttpsServer cognito;
    /** Cognito identity ids by the logins (provider and token) that got them. */
    private final Map<String, String> cognitoIdentities = new LinkedHashMap<>();
    /** The legacy app's social users by their Cognito identity id. */
    private final Map<String, String> cognitoUsers = new LinkedHashMap<>();

    private void cognitoRoutes() {
        route("POST", "/AWSCognitoIdentityService.GetId", c -> {
            JsonObject logins = c.body.has("Logins") ? c.body.getAsJsonObject("Logins") : new JsonObject();
            String id = cognitoIdentities.get(logins.toString());
            if (id == null || logins.size() == 0) id = string(c.body, "IdentityPoolId").split(":")[0] + ":" + UUID.randomUUID();
            if (logins.size() > 0) cognitoIdentities.put(logins.toString(), id);
            JsonObject json = new JsonObject();
            json.addProperty("IdentityId", id);
            return json;
        });
        route("POST", "/AWSCognitoIdentityService.GetOpenIdToken", c -> {
            JsonObject json = new JsonObject();
            json.add("IdentityId", c.body.get("IdentityId"));
            json.addProperty("Token", UUID.randomUUID().toString());
            return json;
        });
        route("POST", "/AWSCognitoIdentityService.GetCredentialsForIdentity", c -> {
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            JsonObject json = new JsonObject();
            json.add("IdentityId", c.body.get("IdentityId"));
            json.add("Credentials", credentials);
            return json;
        });
    }

    /** A new user of a social sign-in, with the given email and a password nobody knows. */
    private User socialUser(String email) {
        User user = new User();
        user.email = email;
        user.password = UUID.randomUUID().toString();
        users.put(user.uuid, user);
        return user;
    }

    /** The legacy app's social bootstrap (Google, Facebook): the user of the request's Cognito identity, made on first use. */
    private JsonObject legacyBootstrap(JsonObject body) {
        String identity = string(body, "cognitoIdentity");
        if (!cognitoIdentities.containsValue(identity)) throw new Failure(400, "INVALID_REQUEST");
        User user = users.get(cognitoUsers.get(identity));
        JsonObject json = new JsonObject();
        json.addProperty("isNewUser", user == null);
        if (user == null) {
            // The provider's token is not read here, so the user has no email.
            user = socialUser("");
            cognitoUsers.put(identity, user.uuid);
        }
        json.addProperty("userUuid", user.uuid);
        json.addProperty("statusCode", "SUCCESS");
        return json;
    }

    /**
     * Points the AWS SDK's clients made from now on at the Cognito stand-in (started on first call):
     * writes a regions file with the regions that the SDK knows, each with its cognito-identity endpoint here,
     * sets REGIONS_FILE_PROPERTY to it and reloads the SDK's regions (it keeps them per process);
     * this process's HTTPS connections trust the stand-in's certificate.
     */
    public synchronized void standInForCognito() throws IOException {
        if (cognito == null) {
            cognito = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
            cognito.setHttpsConfigurator(new HttpsConfigurator(cognitoTls()));
            cognito.createContext("/", this::serve);
            cognito.start();
        }
        StringBuilder xml = new StringBuilder("<XmlFile><Regions>");
        for (Region region : RegionUtils.getRegions()) {
            xml.append("<Region><Name>").append(region.getName()).append("</Name><Domain>").append(region.getDomain())
                    .append("</Domain><Endpoint><ServiceName>cognito-identity</ServiceName><Http>false</Http><Https>true</Https><Hostname>localhost:")
                    .append(cognito.getAddress().getPort()).append("</Hostname></Endpoint></Region>");
        }
        File regions = File.createTempFile("aws-regions", ".xml");
        regions.deleteOnExit();
        Files.writeString(regions.toPath(), xml.append("</Regions></XmlFile>"));
        System.setProperty(REGIONS_FILE_PROPERTY, regions.getPath());
        RegionUtils.init();
        HttpsURLConnection.setDefaultSSLSocketFactory(cognitoTls().getSocketFactory());
    }

    /** TLS with a self-signed certificate for localhost (keytool's), trusted by itself. */
    private static synchronized SSLContext cognitoTls() throws IOException {
        if (cognitoTls != null) return cognitoTls;
        char[] password = KEY_PASSWORD.toCharArray();
        File store = File.createTempFile("cognito-stand-in", ".p12");
        store.delete();
        store.deleteOnExit();
        try {
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", KEY_PASSWORD,
                    "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "30")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return cognitoTls = tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }
    // ---- end of the Amazon Cognito Identity stand-in ----

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            if (down) throw new Failure(503, "SERVICE_UNAVAILABLE");
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            // The legacy auth calls put their API version before the path.
            path = path.replaceFirst("^/\\d+_\\d+_\\d+(?=/)", "");
            // The rewrite's email sign-in client puts its service's path (auth) before the path.
            boolean rewriteAuth = path.startsWith("/auth/");
            path = path.replaceFirst("^/auth(?=/)", "");
            // Cognito Identity's JSON protocol names its operation in a header (the Cognito stand-in below).
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) path = "/" + target;
            byte[] raw = exchange.getRequestBody().readAllBytes();
            answer = null;
            status = 404;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                Call call = new Call();
                call.rewriteAuth = rewriteAuth;
                for (int i = 1; i <= m.groupCount(); i++) {
                    call.pathArgs.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
                }
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        String[] kv = pair.split("=", 2);
                        call.query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                                kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                    }
                }
                if (path.startsWith("/uploads/")) {
                    uploads.put(call.arg(0), raw);
                } else if (raw.length > 0) {
                    JsonElement body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (body.isJsonObject()) call.body = body.getAsJsonObject();
                }
                status = 200;
                answer = route.handler.handle(call);
                break;
            }
            if (answer == null && status == 404) answer = error("NOT_FOUND");
        } catch (Failure f) {
            status = f.status;
            answer = error(f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = error("INVALID_REQUEST");
        }
        // A refusal also says why in plain words, which the legacy client shows (the "message" of its error's body).
        if (status != 200) ((JsonObject) answer).addProperty("message", words(string((JsonObject) answer, "statusCode")));
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private User findByEmail(String email) {
        for (User user : users.values()) if (user.email.equals(email)) return user;
        return null;
    }

    private User user(Call call) {
        User user = users.get(call.arg(0));
        if (user == null) throw new Failure(404, "USER_NOT_FOUND");
        return user;
    }

    /** A new Stripe setup intent of the user: its payment method's uuid and client secret. */
    /** A setup intent (of setupIntent) for the legacy client: its card joins the legacy wallet. */
    private JsonObject legacySetupIntent(JsonObject intent) {
        setupIntents.get(string(intent, "intent_secret")).addProperty("legacy", true);
        JsonObject answer = new JsonObject();
        answer.add("paymentMethodUuid", intent.get("payment_method_uuid"));
        answer.add("intentSecret", intent.get("intent_secret"));
        return answer;
    }

    private JsonObject setupIntent(Call c, String replaced) {
        User user = user(c);
        JsonObject intent = new JsonObject();
        intent.addProperty("payment_method_uuid", UUID.randomUUID().toString());
        intent.addProperty("intent_secret", "seti_" + UUID.randomUUID().toString().replace("-", "") + "_secret");
        JsonObject kept = intent.deepCopy();
        kept.addProperty("user_uuid", user.uuid);
        if (replaced != null) kept.addProperty("verify_payment_method_uuid", replaced);
        setupIntents.put(string(intent, "intent_secret"), kept);
        return intent;
    }

    private JsonObject offer(String uuid) {
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            if (uuid != null && uuid.equals(string(offer.getAsJsonObject(), "uuid"))) return offer.getAsJsonObject();
        }
        throw new Failure(404, "OFFER_NOT_FOUND");
    }

    private JsonObject site(String uuid) {
        for (JsonElement site : data.getAsJsonArray("sites")) {
            if (uuid.equals(string(site.getAsJsonObject().getAsJsonObject("site"), "uuid"))) return site.getAsJsonObject();
        }
        return null;
    }

    /** The offer categories of the data file's sites, each once. */
    private JsonArray offerCategories() {
        JsonArray categories = new JsonArray();
        for (JsonElement site : data.getAsJsonArray("sites")) {
            JsonElement category = site.getAsJsonObject().getAsJsonObject("site").get("offerCategory");
            if (!categories.contains(category)) categories.add(category);
        }
        return categories;
    }

    /** The offers of the data file with their sites (those in the request's map box, if any), nearest first, in the user's states. */
    private JsonObject offers(User user, Call call) {
        String category = call.query.get("offerCategory");
        JsonObject location = call.body.has("userLocation") ? call.body.getAsJsonObject("userLocation") : null;
        JsonElement area = call.body.get("location");
        JsonObject box = area instanceof JsonObject ? ((JsonObject) area).getAsJsonObject("boundingBox") : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject offer = withState(user, e.getAsJsonObject());
            JsonObject site = offer.getAsJsonObject("site");
            if (category != null && !category.isEmpty() && site != null
                    && !category.equalsIgnoreCase(string(site.getAsJsonObject("site"), "offerCategory"))) {
                continue;
            }
            if (box != null && site != null && !inBox(site.getAsJsonObject("location"), box)) continue;
            // The offers of the sites asked for (the legacy client's refresh for sites), when it names them.
            if (call.body.has("siteUuids") && !call.body.getAsJsonArray("siteUuids").contains(offer.get("siteUuid"))) continue;
            list.add(offer);
        }
        if (location != null) {
            double lat = location.get("latitude").getAsDouble();
            double lng = location.get("longitude").getAsDouble();
            list.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", GSON.toJsonTree(list));
        answer.addProperty("didExpandSearchArea", false);
        answer.add("groupOfferCategories", offerCategories());
        return answer;
    }

    /**
     * The rewrite's offer search: the data file's offers in the chosen categories (all when none
     * are chosen) and in the map area searched (anywhere when the area may be adjusted), nearest to
     * the user first, as list cards, map cards and pins, with a summary (how many, which
     * categories); with can_adjust_bounding_box, the map area that holds them all.
     */
    private JsonObject offerSearch(JsonObject body) {
        JsonObject where = body.getAsJsonObject("user_location");
        double lat = where.get("latitude").getAsDouble();
        double lng = where.get("longitude").getAsDouble();
        List<String> categories = new ArrayList<>();
        JsonObject criteria = body.has("filter_criteria") ? body.getAsJsonObject("filter_criteria") : null;
        if (criteria != null && criteria.has("offer_categories")) {
            for (JsonElement e : criteria.getAsJsonArray("offer_categories")) categories.add(e.getAsString());
        }
        JsonElement adjust = body.get("can_adjust_bounding_box");
        boolean fit = adjust != null && !adjust.isJsonNull() && adjust.getAsBoolean();
        JsonElement area = body.get("device_bounding_box");
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject card = offerCard(e.getAsJsonObject(), lat, lng);
            if (card != null && (categories.isEmpty() || categories.contains(string(card, "category")))
                    && (fit || !(area instanceof JsonObject) || inArea(card, (JsonObject) area))) cards.add(card);
        }
        cards.sort((a, b) -> Double.compare(meters(a), meters(b)));
        JsonArray hubview = new JsonArray();
        JsonArray mapview = new JsonArray();
        JsonArray pins = new JsonArray();
        double north = -90, south = 90, east = -180, west = 180;
        for (JsonObject card : cards) {
            hubview.add(card);
            mapview.add(card);
            JsonObject point = card.getAsJsonObject("location").getAsJsonObject("geo_location");
            JsonObject pinLocation = new JsonObject();
            pinLocation.add("geo_location", point);
            pinLocation.addProperty("name", string(card.getAsJsonObject("location"), "name"));
            JsonObject pin = new JsonObject();
            pin.addProperty("offer_category", string(card, "category"));
            pin.addProperty("offer_uuid", string(card, "offer_uuid"));
            pin.add("location", pinLocation);
            pin.add("discount", card.get("discount"));
            pins.add(pin);
            north = Math.max(north, point.get("latitude").getAsDouble());
            south = Math.min(south, point.get("latitude").getAsDouble());
            east = Math.max(east, point.get("longitude").getAsDouble());
            west = Math.min(west, point.get("longitude").getAsDouble());
        }
        JsonObject answer = new JsonObject();
        answer.add("hubview_cards", hubview);
        answer.add("mapview_cards", mapview);
        answer.add("mapview_pins", pins);
        // The summary counts what was found and offers every category of the data file as a filter.
        JsonObject count = new JsonObject();
        count.addProperty("total_offer_count", cards.size());
        JsonObject statistics = new JsonObject();
        statistics.add("visible_offers", count);
        JsonArray available = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("sites")) {
            String category = string(e.getAsJsonObject().getAsJsonObject("site"), "offerCategory");
            if (seen.contains(category)) continue;
            seen.add(category);
            JsonObject filter = new JsonObject();
            filter.addProperty("offer_category", category);
            filter.addProperty("label", category.charAt(0) + category.substring(1).toLowerCase());
            available.add(filter);
        }
        JsonObject filters = new JsonObject();
        filters.add("offer_categories_available", available);
        JsonObject summary = new JsonObject();
        summary.add("summary_statistics", statistics);
        summary.add("filter_summary", filters);
        answer.add("search_summary", summary);
        if (!cards.isEmpty() && fit) {
            JsonObject box = new JsonObject();
            box.add("north_east_location", point(north, east));
            box.add("south_west_location", point(south, west));
            answer.add("adjusted_bounding_box", box);
        }
        return answer;
    }

    /**
     * The rewrite's claimed offers: the offers the user has claimed (accepted) and not yet
     * redeemed, each open from its claim for the offer's time to complete the purchase; none for a
     * user this server does not know.
     */
    private JsonObject claimedOffers(User user) {
        JsonArray list = new JsonArray();
        if (user != null) {
            for (Map.Entry<String, JsonObject> entry : user.offerStates.entrySet()) {
                JsonObject state = entry.getValue();
                if (!"ACCEPTED".equals(string(state, "status"))) continue;
                JsonObject offer = offer(entry.getKey());
                JsonObject site = site(String.valueOf(string(offer, "siteUuid")));
                long start = state.get("acceptedAt").getAsLong();
                long end = start + offer.get("durationToCompletePurchase").getAsLong();
                JsonObject claimed = new JsonObject();
                claimed.addProperty("offer_name", site == null ? string(offer, "text") : string(site.getAsJsonObject("site"), "name"));
                claimed.addProperty("offer_text", string(offer, "text"));
                claimed.addProperty("date_time_start", java.time.Instant.ofEpochSecond(start).toString());
                claimed.addProperty("date_time_end", java.time.Instant.ofEpochSecond(end).toString());
                claimed.addProperty("deal_id", entry.getKey());
                if (site != null) claimed.addProperty("category", string(site.getAsJsonObject("site"), "offerCategory"));
                list.add(claimed);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /**
     * One offer of the data file with the user's status (ACCEPTED once claimed), its discounts, its
     * coupon cluster (the site) and regular price (the site's price of the offer's gas type, else
     * empty) and its transact flows (also the first alone), as the rewrite's details call answers it.
     */
    private JsonObject offerDetails(User user, String offerId) {
        JsonObject offer = offer(offerId);
        JsonObject card = offerCard(offer, 0, 0);
        JsonObject details = new JsonObject();
        details.addProperty("id", offerId);
        details.addProperty("title", string(offer, "text"));
        details.addProperty("merchant_name", string(card.getAsJsonObject("location"), "name"));
        String price = "";
        JsonArray prices = site(string(offer, "siteUuid")).getAsJsonArray("gasPrices");
        for (int i = 0; prices != null && i < prices.size(); i++) {
            JsonObject p = prices.get(i).getAsJsonObject();
            if (p.get("gasType").getAsString().equals(string(offer, "gasType"))) price = p.getAsJsonObject("gasPrice").get("amount").getAsString();
        }
        details.addProperty("regular_price_amount", price);
        JsonObject cluster = new JsonObject();
        cluster.addProperty("id", string(offer, "siteUuid"));
        JsonObject state = user == null ? null : user.offerStates.get(offerId);
        JsonArray discounts = new JsonArray();
        discounts.add(card.get("discount"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", offerId);
        answer.addProperty("category", string(card, "category"));
        answer.addProperty("status", state != null && "ACCEPTED".equals(string(state, "status")) ? "ACCEPTED" : "CREATED");
        // A claimed offer is open for the offer's time to complete the purchase from its claim.
        if (state != null && "ACCEPTED".equals(string(state, "status"))) {
            long end = state.get("acceptedAt").getAsLong() + offer.get("durationToCompletePurchase").getAsLong();
            answer.addProperty("expiration_date", java.time.Instant.ofEpochSecond(end).toString());
        }
        answer.add("details", details);
        answer.add("coupon_cluster", cluster);
        answer.add("discounts", discounts);
        // The offer's site: its name, address and place (no distance: the call names no user position).
        JsonObject site = card.getAsJsonObject("location").deepCopy();
        site.remove("distance_meters");
        answer.add("location", site);
        answer.add("transact_flows", transactFlows(offer));
        // The offer details screen reads the first flow (OfferDetails2's transact_flow), the core offer all of them.
        answer.add("transact_flow", transactFlows(offer).get(0));
        return answer;
    }

    /** A card's discount as the legacy client reads it: a percent (also a gift card's) as a fraction, with its minimum spend; a fuel discount's grade (the offer's gas type) and sign price (the site's price of that grade). */
    private void legacyDiscount(JsonObject discount, JsonObject offer) {
        if (string(discount, "discount_type").endsWith("PERCENT")) {
            discount.addProperty("percent_off", offer.get("offerPercent").getAsBigDecimal().movePointLeft(2));
            discount.add("min_threshold", cash(BigDecimal.ZERO));
        }
        if ("FUEL".equals(string(discount, "discount_type"))) {
            String grade = string(offer, "gasType");
            discount.addProperty("gas_grade", grade);
            discount.addProperty("product_id", grade);
            discount.addProperty("product_label", grade.charAt(0) + grade.substring(1).toLowerCase());
            for (JsonElement e : site(string(offer, "siteUuid")).getAsJsonArray("gasPrices")) {
                if (!grade.equals(string(e.getAsJsonObject(), "gasType"))) continue;
                JsonObject sign = new JsonObject();
                sign.add("amount", e.getAsJsonObject().get("gasPrice"));
                discount.add("sign_price", sign);
            }
        }
    }

    /** The ways to transact the offer: those the data file names, else a receipt (the legacy client takes the first). */
    private JsonArray transactFlows(JsonObject offer) {
        JsonArray flows = new JsonArray();
        JsonObject receipt = new JsonObject();
        receipt.addProperty("type", "RECEIPT");
        flows.add(receipt);
        return offer.has("transactFlows") ? offer.getAsJsonArray("transactFlows") : flows;
    }

    /** The legacy discovery's details of an offer (see GET /users/<id>/offers/<offerId>), seen from the user's position if given. */
    private JsonObject legacyOfferDetails(User user, String offerUuid, String latitude, String longitude) {
        JsonObject state = user.offerStates.get(offerUuid);
        JsonObject offer = offer(offerUuid);
        JsonObject site = site(string(offer, "siteUuid"));
        JsonObject where = site.getAsJsonObject("location");
        JsonObject card = latitude != null ? offerCard(offer, Double.parseDouble(latitude), Double.parseDouble(longitude))
                : offerCard(offer, where.get("latitude").getAsDouble(), where.get("longitude").getAsDouble());
        JsonObject location = card.getAsJsonObject("location");
        location.addProperty("location_uuid", string(offer, "siteUuid"));
        location.addProperty("address_street", string(where, "address1"));
        location.addProperty("address_full", string(location, "address"));
        if (latitude != null) location.add("distance_to_user_in_meters", location.get("distance_meters"));
        location.addProperty("user_at_location", latitude != null && meters(card) < 100);
        location.add("hours", new JsonArray());
        JsonArray photos = new JsonArray();
        for (JsonElement e : site.has("photos") ? site.getAsJsonArray("photos") : new JsonArray()) photos.add("http://" + hostAndPort() + "/photos/" + e.getAsString());
        location.add("location_images", photos);
        if (site.has("about")) location.add("about_text", site.get("about"));
        JsonObject answer = new JsonObject();
        answer.addProperty("offer_uuid", offerUuid);
        answer.add("offer_category", card.get("category"));
        answer.addProperty("offer_status", state == null ? "CREATED" : string(state, "status"));
        JsonObject discount = card.getAsJsonObject("discount");
        legacyDiscount(discount, offer);
        JsonArray discounts = new JsonArray();
        discounts.add(discount);
        answer.add("discounts", discounts);
        answer.add("location", location);
        answer.add("transact_flow", transactFlows(offer).get(0));
        if (offer.has("termsAndConditions")) answer.add("terms_and_conditions", offer.get("termsAndConditions"));
        // A claimed offer is to be transacted within the offer's time to complete the purchase from its claim.
        if (state != null && "ACCEPTED".equals(string(state, "status"))) {
            long end = state.get("acceptedAt").getAsLong() + offer.get("durationToCompletePurchase").getAsLong();
            answer.addProperty("user_must_transact_by", java.time.Instant.ofEpochSecond(end).toString());
        }
        return answer;
    }

    /** The first offer of the data file at the site. */
    private String siteOffer(String siteUuid) {
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            if (String.valueOf(siteUuid).equals(string(offer.getAsJsonObject(), "siteUuid"))) return string(offer.getAsJsonObject(), "uuid");
        }
        throw new Failure(404, "OFFER_NOT_FOUND");
    }

    /** An offer of the data file as a SINGLE_OFFER card, its distance from (lat, lng) in meters; null without a site. */
    private JsonObject offerCard(JsonObject offer, double lat, double lng) {
        JsonObject site = site(String.valueOf(string(offer, "siteUuid")));
        if (site == null) return null;
        JsonObject info = site.getAsJsonObject("site");
        JsonObject where = site.getAsJsonObject("location");
        double siteLat = where.get("latitude").getAsDouble();
        double siteLng = where.get("longitude").getAsDouble();
        JsonObject location = new JsonObject();
        location.addProperty("name", string(info, "name"));
        location.addProperty("address", string(where, "locality") + ", " + string(where, "region") + " " + string(where, "postCode"));
        location.addProperty("distance_meters", Math.round(meters(lat, lng, siteLat, siteLng)));
        location.add("geo_location", point(siteLat, siteLng));
        // Sites here keep no hours: each is open.
        JsonObject availability = new JsonObject();
        availability.addProperty("is_open", true);
        availability.addProperty("is_closing_soon", false);
        location.add("availability", availability);
        JsonObject discount = new JsonObject();
        JsonArray given = offer.getAsJsonArray("discounts");
        if (given != null && given.size() > 0 && given.get(0).getAsJsonObject().has("discountPerGallon")) {
            discount.addProperty("discount_type", "FUEL");
            discount.add("discount_per_gallon", given.get(0).getAsJsonObject().get("discountPerGallon"));
        } else {
            // An offer paid with a gift card (a PWGC or AUTH_HOLD_PWGC flow) gives its percent back on the gift card.
            boolean giftCard = false;
            for (JsonElement flow : transactFlows(offer)) giftCard |= string(flow.getAsJsonObject(), "type").endsWith("PWGC");
            discount.addProperty("discount_type", giftCard ? "GIFTCARD_PERCENT" : "PERCENT");
            discount.addProperty("percent_off", offer.get("offerPercent").getAsDouble());
        }
        JsonObject card = new JsonObject();
        card.addProperty("card_type", "SINGLE_OFFER");
        card.addProperty("offer_uuid", string(offer, "uuid"));
        card.addProperty("category", string(info, "offerCategory"));
        card.add("location", location);
        card.add("discount", discount);
        // An offer limited to a number of claims says how many are left.
        if (offer.has("offersRemaining")) card.add("offers_remaining", offer.get("offersRemaining"));
        return card;
    }

    private static double meters(JsonObject card) {
        return card.getAsJsonObject("location").get("distance_meters").getAsDouble();
    }

    private static JsonObject point(double latitude, double longitude) {
        JsonObject point = new JsonObject();
        point.addProperty("latitude", latitude);
        point.addProperty("longitude", longitude);
        return point;
    }

    private JsonObject history(User user, String offerId) {
        JsonArray offers = new JsonArray();
        for (String id : user.offerStates.keySet()) {
            if (offerId == null || offerId.equals(id)) offers.add(withState(user, offer(id)));
        }
        if (offerId != null && offers.size() == 0) throw new Failure(404, "OFFER_NOT_FOUND");
        JsonObject answer = new JsonObject();
        answer.add("userOfferHistory", offers);
        if (offerId == null) answer.add("lifetimeEarnings", lifetimeEarnings());
        return answer;
    }

    /** The lifetime earnings' range: the least and the most that the users here have earned. */
    private JsonObject lifetimeEarnings() {
        BigDecimal low = null, high = null;
        for (User u : users.values()) {
            low = low == null || u.earned.compareTo(low) < 0 ? u.earned : low;
            high = high == null || u.earned.compareTo(high) > 0 ? u.earned : high;
        }
        JsonObject earnings = new JsonObject();
        earnings.addProperty("showFeature", true);
        earnings.add("rangeLow", cash(low));
        earnings.add("rangeHigh", cash(high));
        return earnings;
    }

    private JsonObject withState(User user, JsonObject offer) {
        JsonObject copy = offer.deepCopy();
        JsonObject state = user == null ? null : user.offerStates.get(string(offer, "uuid"));
        copy.add("offerState", state != null ? state.deepCopy() : state("CREATED"));
        JsonObject site = site(String.valueOf(string(offer, "siteUuid")));
        if (site != null) copy.add("site", site);
        return copy;
    }

    /** Whether a point lies in a legacy map box (its north-east and south-west corners). */
    private static boolean inBox(JsonObject where, JsonObject box) {
        double lat = where.get("latitude").getAsDouble(), lng = where.get("longitude").getAsDouble();
        return lat <= box.get("northEastLat").getAsDouble() && lat >= box.get("southWestLat").getAsDouble()
                && lng <= box.get("northEastLon").getAsDouble() && lng >= box.get("southWestLon").getAsDouble();
    }

    /** Whether a search card's site lies in a search's map area (its north-east and south-west locations). */
    private static boolean inArea(JsonObject card, JsonObject area) {
        JsonObject at = card.getAsJsonObject("location").getAsJsonObject("geo_location");
        JsonObject ne = area.getAsJsonObject("north_east_location"), sw = area.getAsJsonObject("south_west_location");
        double lat = at.get("latitude").getAsDouble(), lng = at.get("longitude").getAsDouble();
        return lat <= ne.get("latitude").getAsDouble() && lat >= sw.get("latitude").getAsDouble()
                && lng <= ne.get("longitude").getAsDouble() && lng >= sw.get("longitude").getAsDouble();
    }

    private static double distance(JsonObject offer, double lat, double lng) {
        JsonObject site = offer.getAsJsonObject("site");
        if (site == null || !site.has("location")) return Double.MAX_VALUE;
        JsonObject where = site.getAsJsonObject("location");
        return meters(lat, lng, where.get("latitude").getAsDouble(), where.get("longitude").getAsDouble());
    }

    /** Meters from (lat, lng) to (toLat, toLng) on a flat map around lat (close enough for nearby sites). */
    private static double meters(double lat, double lng, double toLat, double toLng) {
        double dLat = Math.toRadians(toLat - lat);
        double dLng = Math.toRadians(toLng - lng) * Math.cos(Math.toRadians(lat));
        return 6371000 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    private JsonObject userJson(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("userUuid", user.uuid);
        json.addProperty("email", user.email);
        json.addProperty("firstName", user.firstName);
        json.addProperty("lastName", user.lastName);
        json.addProperty("userGasType", user.gasType);
        // When the account was made, as ISO 8601 (the legacy expiring bonus and the rewrite's new-user check parse it).
        json.addProperty("createdAt", java.time.Instant.ofEpochMilli(user.createdAtMillis).toString());
        JsonElement expiringBonus = data.getAsJsonObject("flags").get("showExpiringBonusFeature");
        json.addProperty("showExpiringBonusFeature", expiringBonus != null && expiringBonus.getAsBoolean());
        json.add("balance", cash(user.balance));
        json.add("anonymousCreditCards", GSON.toJsonTree(user.cards));
        json.addProperty("isBanned", false);
        json.add("groupOfferCategories", offerCategories());
        JsonObject attributes = new JsonObject();
        attributes.addProperty("userUuid", user.uuid);
        attributes.add("amountEarningsLifetime", cash(user.earned));
        json.add("attributes", attributes);
        return json;
    }

    private JsonObject authenticated(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("userUuid", user.uuid);
        json.addProperty("statusCode", "SUCCESS");
        // The legacy shape's session: its OpenID token and the user's identity id.
        json.addProperty("openIdToken", "openid-" + UUID.randomUUID());
        json.addProperty("cognitoIdentity", "local:" + user.uuid);
        // The rewrite's shape: result code 0 and the session's tokens.
        json.addProperty("code", 0);
        json.addProperty("accessToken", "access-" + UUID.randomUUID());
        json.addProperty("refreshToken", "refresh-" + UUID.randomUUID());
        refreshTokens.put(string(json, "refreshToken"), user.uuid);
        json.addProperty("idToken", "id-" + UUID.randomUUID());
        return json;
    }

    /** Why a call was refused (its status code), in plain words for the user. */
    private static String words(String statusCode) {
        switch (statusCode) {
            case "DESTINATION_NOT_FOUND": return "This cash-out account was not found. Add it again to cash out to it.";
            case "USER_NOT_FOUND": return "Your account was not found. Please sign in again.";
            case "INVALID_CREDENTIALS": return "That email and password do not match an account.";
            case "SERVICE_UNAVAILABLE": return "We are down for a moment. Please try again soon.";
            default: return "That did not work. Please try again.";
        }
    }

    /** The rewrite's refused sign-in or sign-up: result code 1 and why. */
    private static JsonObject refused(String errorMessage) {
        JsonObject json = new JsonObject();
        json.addProperty("code", 1);
        json.addProperty("errorMessage", errorMessage);
        return json;
    }

    /** The password of a sign-in or sign-up: the legacy client's clearTextPassword, or the rewrite's password. */
    private static String password(JsonObject body) {
        return body.has("clearTextPassword") ? string(body, "clearTextPassword") : string(body, "password");
    }

    private static JsonObject stateChange(String offerUuid, JsonArray states) {
        JsonObject json = new JsonObject();
        json.addProperty("offerUuid", offerUuid);
        json.add("offers", states);
        return json;
    }

    private static JsonObject state(String status) {
        JsonObject state = new JsonObject();
        state.addProperty("status", status);
        state.addProperty("createdAt", now());
        return state;
    }

    private static JsonObject error(String statusCode) {
        JsonObject json = new JsonObject();
        json.addProperty("statusCode", statusCode);
        return json;
    }

    private static JsonObject cash(BigDecimal amount) {
        JsonObject json = new JsonObject();
        json.addProperty("amount", amount);
        json.addProperty("currency", "USD");
        return json;
    }

    private static BigDecimal amount(JsonObject cash) {
        return cash == null ? BigDecimal.ZERO : cash.get("amount").getAsBigDecimal();
    }

    /** The user's cash-out destination with this id, or (as a PayPal one is named) this email. */
    private static JsonObject cashoutDestination(User user, String idOrEmail) {
        for (JsonObject d : user.cashoutDestinations) {
            if (idOrEmail.equals(string(d, "id")) || idOrEmail.equals(string(d, "detail"))) return d;
        }
        throw new Failure(404, "DESTINATION_NOT_FOUND");
    }

    private static void removeByUuid(List<JsonObject> list, String key, String uuid) {
        if (!list.removeIf(item -> uuid != null && uuid.equals(string(item, key)))) {
            throw new Failure(404, "NOT_FOUND");
        }
    }

    /** The request's email as accounts are keyed: trimmed, lower case, empty when absent. */
    private static String email(JsonObject body) {
        String email = string(body, "email");
        return email == null ? "" : email.trim().toLowerCase();
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
