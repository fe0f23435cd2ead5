/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The sign-in flows over HTTPS: MFA challenge by e-mail code (wrong code, resend cooldown), setup of the
 * authenticator after the password step, and the Google browser flow's exchange code used once.
 */
package com.caldatec.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldatec.stub.model.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SignInTest {
    private StubServer server;
    private HttpClient client;
    private String csrf;
    private String cookie = "";

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        client = HttpClient.newBuilder().sslContext(server.clientSslContext()).build();
        csrf = json(send("GET", "accounts/csrf/", null)).get("csrf_token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : server.apiBaseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (csrf != null) {
            b.header("Cookie", "csrftoken=" + csrf + cookie).header("X-CSRFToken", csrf);
        }
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        r.headers().allValues("Set-Cookie").stream().filter(c -> c.startsWith("sessionid="))
                .forEach(c -> cookie = "; " + c.substring(0, c.indexOf(';')));
        return r;
    }

    private static JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private static String login(String identifier) {
        return "{\"identifier\":\"" + identifier + "\",\"password\":\"" + Seed.OWNER_PASSWORD + "\"}";
    }

    @Test
    public void emailChallengeWrongCodeThenResendCooldownThenVerify() throws Exception {
        User owner = server.store().userByIdentifier(Seed.OWNER_EMAIL);
        Mfa.of(server.store(), owner.id).emailAddress = owner.email;
        Mfa.of(server.store(), owner.id).primary = "email";
        owner.mfaEnabled = true;
        JsonObject challenge = json(send("POST", "accounts/login/", login(Seed.OWNER_EMAIL)));
        assertTrue(challenge.get("requires_mfa").getAsBoolean());
        String verify = "{\"user_id\":" + owner.id + ",\"challenge_id\":" + challenge.get("mfa_challenge_id").getAsInt() + ",\"code\":\"%s\"}";
        assertEquals(400, send("POST", "accounts/login/mfa/verify/", String.format(verify, "000000x")).statusCode());
        assertEquals(429, send("POST", "accounts/login/mfa/send-code/", "{\"user_id\":" + owner.id + "}").statusCode());
        server.store().clock = java.time.Clock.offset(java.time.Clock.systemUTC(), java.time.Duration.ofSeconds(31));
        assertEquals(200, send("POST", "accounts/login/mfa/send-code/", "{\"user_id\":" + owner.id + "}").statusCode());
        JsonObject ok = json(send("POST", "accounts/login/mfa/verify/", String.format(verify, Mfa.lastCodeTo(server.store(), owner.email))));
        assertTrue(ok.get("token").getAsString().length() > 10);
    }

    @Test
    public void authenticatorSetupAfterPasswordStepSignsIn() throws Exception {
        User owner = server.store().userByIdentifier(Seed.OWNER_EMAIL);
        Mfa.of(server.store(), owner.id).setupRequired = true;
        assertTrue(json(send("POST", "accounts/login/", login(Seed.OWNER_EMAIL))).get("requires_mfa_setup").getAsBoolean());
        String secret = json(send("GET", "accounts/mfa/setup/authenticator/", null)).get("secret").getAsString();
        JsonObject done = json(send("POST", "accounts/mfa/setup/authenticator/",
                "{\"code\":\"" + Mfa.totp(secret, java.time.Instant.now()) + "\"}"));
        assertTrue(done.get("login_completed").getAsBoolean());
        assertEquals(8, done.get("backup_codes").getAsJsonArray().size());
    }

    @Test
    public void googleBrowserExchangeCodeWorksOnce() throws Exception {
        String authUrl = json(send("GET", "accounts/login/google/browser/", null)).get("auth_url").getAsString();
        String location = send("GET", authUrl + "&login_hint=" + Seed.OWNER_EMAIL, null).headers().firstValue("Location").orElseThrow();
        String body = "{\"exchange_code\":\"" + location.substring(location.indexOf("exchange_code=") + 14) + "\"}";
        assertTrue(json(send("POST", "accounts/login/google/browser/exchange/", body)).get("token").getAsString().length() > 10);
        assertEquals(400, send("POST", "accounts/login/google/browser/exchange/", body).statusCode());
    }
}
