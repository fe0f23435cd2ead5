/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The sales area over HTTPS as the app calls it: a cash sale with change, a sale below the floor price refused,
 * the same idempotency key once, credit within the limit, a split payment, the receipt as HTML and PDF.
 */
package com.caldatec.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SalesTest {
    private StubServer server;
    private HttpClient client;
    private String csrf;
    private String token;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        client = HttpClient.newBuilder().sslContext(server.clientSslContext()).build();
        HttpResponse<String> csrfAnswer = send("GET", "accounts/csrf/", null);
        csrf = JsonParser.parseString(csrfAnswer.body()).getAsJsonObject().get("csrf_token").getAsString();
        HttpResponse<String> login = send("POST", "accounts/login/",
                "{\"identifier\":\"" + Seed.OWNER_EMAIL + "\",\"password\":\"" + Seed.OWNER_PASSWORD + "\"}");
        assertEquals(login.body(), 200, login.statusCode());
        token = JsonParser.parseString(login.body()).getAsJsonObject().get("token").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> send(String method, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.apiBaseUrl() + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", "application/json");
        if (csrf != null) {
            b.header("Cookie", "csrftoken=" + csrf).header("X-CSRFToken", csrf);
        }
        if (token != null) {
            b.header("Authorization", "Token " + token);
        }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
    }

    private JsonObject json(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    @Test
    public void cashSaleGivesChangeAndTakesStock() throws Exception {
        HttpResponse<String> r = send("POST", "sales/", "{\"items\":[{\"product_id\":1,\"quantity\":\"2\",\"unit_price\":\"50.00\"}],"
                + "\"payment_type\":\"CASH\",\"payment_amount\":\"200.00\",\"idempotency_key\":\"k1\"}");
        assertEquals(r.body(), 201, r.statusCode());
        assertEquals("100.00", json(r).get("total_amount").getAsString());
        assertEquals("100.00", json(r).get("change_due").getAsString());
        assertEquals("46", server.store().products.get(1).stockIn(1).toPlainString());
        HttpResponse<String> again = send("POST", "sales/", "{\"items\":[{\"product_id\":1,\"quantity\":\"2\",\"unit_price\":\"50.00\"}],"
                + "\"payment_type\":\"CASH\",\"payment_amount\":\"200.00\",\"idempotency_key\":\"k1\"}");
        assertEquals(200, again.statusCode());
        assertEquals(json(r).get("sale_id").getAsInt(), json(again).get("sale_id").getAsInt());
        assertEquals("46", server.store().products.get(1).stockIn(1).toPlainString());

        HttpResponse<String> floor = send("POST", "sales/", "{\"items\":[{\"product_id\":1,\"quantity\":\"1\",\"unit_price\":\"10.00\"}],"
                + "\"payment_type\":\"CASH\"}");
        assertEquals(400, floor.statusCode());
        assertTrue(floor.body(), json(floor).get("error").getAsString().contains("floor price"));

        int id = json(r).get("sale_id").getAsInt();
        HttpResponse<String> sale = send("GET", "sales/" + id + "/", null);
        assertEquals("COMPLETED", json(sale).get("status").getAsString());
        HttpResponse<String> html = send("GET", "sales/receipts/" + id + "/preview/?paper_size=thermal&layout=receipt", null);
        assertTrue(html.body().contains("Mineral Water 500ml"));
        HttpResponse<byte[]> pdf = client.send(HttpRequest.newBuilder(URI.create(server.apiBaseUrl() + "sales/receipts/" + id + "/pdf/"))
                .header("Authorization", "Token " + token).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertTrue(new String(pdf.body(), 0, 5, StandardCharsets.US_ASCII).startsWith("%PDF"));
        HttpResponse<String> list = send("GET", "sales/?page=1&page_size=20&search=" + json(r).get("sale_number").getAsString(), null);
        assertEquals(1, json(list).get("count").getAsInt());
    }

    @Test
    public void creditWithinLimitAndSplitPayment() throws Exception {
        // Grace (id 1) may owe 5000.00 and owes 1200.00.
        HttpResponse<String> over = send("POST", "sales/", "{\"items\":[{\"product_id\":2,\"quantity\":\"20\",\"unit_price\":\"220.00\"}],"
                + "\"payment_type\":\"CREDIT\",\"customer_id\":1}");
        assertEquals(400, over.statusCode());
        HttpResponse<String> ok = send("POST", "sales/", "{\"items\":[{\"product_id\":2,\"quantity\":\"2\",\"unit_price\":\"220.00\"}],"
                + "\"payment_type\":\"CREDIT\",\"customer_id\":1}");
        assertEquals(ok.body(), 201, ok.statusCode());
        assertEquals("1640.00", Customers.json(Customers.table(server.store()).get(1)).get("current_balance"));
        HttpResponse<String> split = send("POST", "sales/", "{\"items\":[{\"product_id\":3,\"quantity\":\"1\",\"unit_price\":\"180.00\"}],"
                + "\"payment_type\":\"CASH\",\"notes\":\"Split payment: CASH 100.00 | MPESA 80.00\"}");
        assertEquals(split.body(), 201, split.statusCode());
        HttpResponse<String> summary = send("GET", "sales/summary/?start_date=2000-01-01&end_date=2100-01-01", null);
        assertEquals(5, json(summary).get("transaction_count").getAsInt());
    }
}
