/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Assistant area: the signed-in user's conversations and messages, replies streamed as text/event-stream, tool
 * confirmations, attachments, export, share links, the provider settings, feedback, tool telemetry and the
 * merchant's scheduled agent tasks (AssistantApiClient in the app). The language model is a plain stand-in
 * (Responder below): it reads the message, runs the tool the words ask for against this server's own data
 * (sales, products and stock, customers, schedules) and writes its reply from the tool's result.
 *
 *   GET    /api/v1/assistant/conversations/                 {"results":[conversation]} the user's active ones, newest first
 *   POST   /api/v1/assistant/conversations/                 {title, llm_provider?, llm_model?} -> 201 conversation
 *   PATCH  /api/v1/assistant/conversations/{id}/            {title} -> conversation
 *   DELETE /api/v1/assistant/conversations/{id}/            204 (its messages go with it)
 *   POST   /api/v1/assistant/conversations/{id}/archive/    archives an active conversation, restores an archived one
 *                                                           -> {"status":"archived"|"active"}
 *   GET    /api/v1/assistant/conversations/{id}/messages/   {"results":[{id, role, content, metadata, created_at}]}
 *   POST   /api/v1/assistant/conversations/{id}/stream/init/  {content, attachments:[{data (base64), media_type}],
 *                                                           confirmation_token?} -> {"stream_token"}; the user's message
 *                                                           is kept at once. Attachments over 10 MB each or of other
 *                                                           types than images, PDF and text answer 400.
 *   GET    /api/v1/assistant/conversations/{id}/stream/?stream_token=   the reply: "data: {json}" events (status,
 *                                                           tool_start, tool_result, token, suggestions,
 *                                                           confirmation_required, error, cancelled, done) then [DONE]
 *   DELETE /api/v1/assistant/conversations/{id}/stream/     stops the reply being streamed (it ends with "cancelled")
 *   GET    /api/v1/assistant/conversations/{id}/export/?format=markdown|json|csv   the conversation as text
 *   GET    /api/v1/assistant/conversations/shared/{public_id}/   a conversation by its share id (any signed-in user)
 *   POST   /api/v1/assistant/conversations/{id}/feedback/   {message_id, rating 1-5, comment, flagged} -> 201
 *   GET/POST/DELETE /api/v1/assistant/settings/             {provider, api_key, model, temperature 0-1}
 *   POST   /api/v1/assistant/settings/test/                 {provider, status ok|error, message, model}
 *   GET    /api/v1/assistant/settings/validate-provider/?provider=   the same answer for one provider
 *   GET    /api/v1/assistant/settings/providers/            {"providers":[{id, name, models, default_model, capabilities}]}
 *   GET    /api/v1/assistant/settings/available-models/     {"models":[{provider, model, capabilities, reachable, default}]}
 *   GET    /api/v1/assistant/telemetry/?period_days=        tool calls of the user's conversations in the period
 *   PATCH  /api/v1/assistant/schedules/{id}/                {is_enabled} -> schedule
 *
 * A change of data the assistant proposes (a product's price) waits for the user's yes: the reply ends with a
 * confirmation_required event whose token the next message sends back; only then is the change made. A sales summary
 * links its latest sale's page (a "navigate" suggestion with a url).
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Customer;
import com.caldatec.stub.model.Entity;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.Sale;
import com.caldatec.stub.model.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Assistant implements Area {
    public static final String PATH = "/api/v1/assistant/";
    static final long MAX_ATTACHMENT_BYTES = 10L * 1024 * 1024;
    static final Map<String, List<String>> PROVIDERS = providers();

    public static final class Conversation extends Entity {
        public String publicId;
        public int userId;
        public Integer merchantId;
        public String title;
        public String status = "active";
        public String llmProvider = "";
        public String llmModel = "";
        public int totalTokensUsed;
        public Instant createdAt;
        public Instant updatedAt;
    }

    public static final class Message extends Entity {
        public int conversationId;
        public String role;
        public String content;
        public Map<String, Object> metadata = new LinkedHashMap<>();
        public Instant createdAt;
    }

    /** A scheduled agent task of a merchant. */
    public static final class Schedule extends Entity {
        public int merchantId;
        public String name;
        public String agentType;
        public String command;
        public boolean enabled;
    }

    /** A tool call the stand-in made (telemetry). */
    public static final class ToolCall extends Entity {
        public int conversationId;
        public int userId;
        public String toolName;
        public boolean failed;
        public String errorMessage = "";
        public int durationMs;
        public Instant createdAt;
    }

    public static final class Feedback extends Entity {
        public int conversationId;
        public String messageId;
        public int rating;
        public String comment;
        public boolean flagged;
    }

    /** A user's provider settings. */
    public static final class Settings {
        public String provider = "local";
        public String apiKey = "";
        public String model = "caldatec-local";
        public double temperature = 0.7;
    }

    /** A reply asked for and not yet streamed. */
    static final class Pending {
        int conversationId;
        int userId;
        Integer merchantId;
        Integer storeId;
        String content;
        List<String> attachmentTypes = new ArrayList<>();
        List<Integer> attachmentSizes = new ArrayList<>();
        String confirmationToken;
        String baseUrl;
    }

    /** A change waiting for the user's yes. */
    static final class Proposal {
        int conversationId;
        int productId;
        BigDecimal price;
    }

    public static final class Data {
        public final Table<Conversation> conversations = new Table<>();
        public final Table<Message> messages = new Table<>();
        public final Table<Schedule> schedules = new Table<>();
        public final Table<ToolCall> toolCalls = new Table<>();
        public final Table<Feedback> feedback = new Table<>();
        public final Map<Integer, Settings> settings = new ConcurrentHashMap<>();
        final Map<String, Pending> streams = new ConcurrentHashMap<>();
        final Map<String, Proposal> proposals = new ConcurrentHashMap<>();
        final Map<Integer, Boolean> cancelled = new ConcurrentHashMap<>();
    }

    public static Data data(Store store) {
        return store.extension("assistant", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        String c = PATH + "conversations/";
        router.get(c, Assistant::listConversations);
        router.post(c, Assistant::createConversation);
        router.get(c + "shared/{token}/", Assistant::shared);
        router.patch(c + "{id}/", Assistant::rename);
        router.delete(c + "{id}/", Assistant::deleteConversation);
        router.post(c + "{id}/archive/", Assistant::archive);
        router.get(c + "{id}/messages/", Assistant::messages);
        router.post(c + "{id}/stream/init/", Assistant::initStream);
        router.get(c + "{id}/stream/", Assistant::stream);
        router.delete(c + "{id}/stream/", Assistant::cancelStream);
        router.get(c + "{id}/export/", Assistant::export);
        router.post(c + "{id}/feedback/", Assistant::feedback);
        router.get(PATH + "settings/", Assistant::getSettings);
        router.post(PATH + "settings/", Assistant::saveSettings);
        router.delete(PATH + "settings/", Assistant::resetSettings);
        router.post(PATH + "settings/test/", Assistant::testSettings);
        router.get(PATH + "settings/validate-provider/", Assistant::validateProvider);
        router.get(PATH + "settings/providers/", Assistant::providerList);
        router.get(PATH + "settings/available-models/", Assistant::availableModels);
        router.get(PATH + "telemetry/", Assistant::telemetry);
        router.patch(PATH + "schedules/{id}/", Assistant::setSchedule);
    }

    // ---- conversations ----

    static Response listConversations(Request request) {
        int userId = request.user().id;
        List<Conversation> rows = data(request.store).conversations.where(x -> x.userId == userId && "active".equals(x.status));
        rows.sort(Comparator.comparing((Conversation x) -> x.updatedAt).reversed().thenComparing(x -> -x.id));
        return Response.ok(Json.obj("results", rows.stream().map(x -> json(request.store, x)).collect(Collectors.toList())));
    }

    static Response createConversation(Request request) {
        JsonObject body = request.json();
        Conversation conversation = new Conversation();
        conversation.userId = request.user().id;
        conversation.merchantId = request.requireSession().merchantId;
        conversation.publicId = Store.randomKey(16);
        String title = Json.optString(body, "title");
        conversation.title = title == null || title.isBlank() ? "New conversation" : title.trim();
        Settings settings = settingsOf(request);
        String provider = Json.optString(body, "llm_provider");
        String model = Json.optString(body, "llm_model");
        conversation.llmProvider = provider == null || provider.isBlank() ? settings.provider : provider;
        conversation.llmModel = model == null || model.isBlank() ? settings.model : model;
        conversation.createdAt = request.store.now();
        conversation.updatedAt = conversation.createdAt;
        data(request.store).conversations.insert(conversation);
        return Response.created(json(request.store, conversation));
    }

    static Response rename(Request request) {
        Conversation conversation = own(request);
        String title = Json.requireString(request.json(), "title").trim();
        if (title.length() > 120) {
            throw ApiError.validation("title", "Ensure this field has no more than 120 characters.");
        }
        conversation.title = title;
        conversation.updatedAt = request.store.now();
        return Response.ok(json(request.store, conversation));
    }

    static Response deleteConversation(Request request) {
        Conversation conversation = own(request);
        Data d = data(request.store);
        d.messages.where(m -> m.conversationId == conversation.id).forEach(m -> d.messages.remove(m.id));
        d.conversations.remove(conversation.id);
        return Response.noContent();
    }

    static Response archive(Request request) {
        Conversation conversation = own(request);
        conversation.status = "active".equals(conversation.status) ? "archived" : "active";
        conversation.updatedAt = request.store.now();
        return Response.ok(Json.obj("id", conversation.id, "status", conversation.status));
    }

    static Response messages(Request request) {
        Conversation conversation = own(request);
        List<Message> rows = messagesOf(request.store, conversation.id);
        return Response.ok(Json.obj("results", rows.stream().map(Assistant::json).collect(Collectors.toList())));
    }

    static Response shared(Request request) {
        request.requireSession();
        String token = request.pathParam("token");
        Conversation conversation = data(request.store).conversations.first(x -> x.publicId.equals(token));
        if (conversation == null) {
            throw ApiError.notFound("This shared conversation does not exist.");
        }
        return Response.ok(json(request.store, conversation));
    }

    static Response export(Request request) {
        Conversation conversation = own(request);
        List<Message> rows = messagesOf(request.store, conversation.id);
        String format = request.query("format") == null ? "markdown" : request.query("format").toLowerCase(Locale.ROOT);
        switch (format) {
            case "json":
                return Response.ok(Json.obj("conversation", json(request.store, conversation),
                        "messages", rows.stream().map(Assistant::json).collect(Collectors.toList())));
            case "csv": {
                StringBuilder csv = new StringBuilder("role,created_at,content\n");
                for (Message m : rows) {
                    csv.append(m.role).append(',').append(m.createdAt).append(",\"")
                            .append(m.content.replace("\"", "\"\"")).append("\"\n");
                }
                return Response.text(200, "text/csv; charset=utf-8", csv.toString());
            }
            case "markdown": {
                StringBuilder md = new StringBuilder("# ").append(conversation.title).append("\n\n");
                for (Message m : rows) {
                    md.append("**").append("user".equals(m.role) ? "You" : "Assistant").append("**: ")
                            .append(m.content).append("\n\n");
                }
                return Response.text(200, "text/markdown; charset=utf-8", md.toString());
            }
            default:
                throw ApiError.validation("format", "Choose markdown, json or csv.");
        }
    }

    static Response feedback(Request request) {
        Conversation conversation = own(request);
        JsonObject body = request.json();
        String messageId = Json.requireString(body, "message_id");
        Integer rating = Json.optInt(body, "rating");
        if (rating == null || rating < 1 || rating > 5) {
            throw ApiError.validation("rating", "Give a rating from 1 to 5.");
        }
        Feedback feedback = new Feedback();
        feedback.conversationId = conversation.id;
        feedback.messageId = messageId;
        feedback.rating = rating;
        String comment = Json.optString(body, "comment");
        feedback.comment = comment == null ? "" : comment;
        feedback.flagged = Boolean.TRUE.equals(Json.optBoolean(body, "flagged"));
        data(request.store).feedback.insert(feedback);
        return Response.created(Json.obj("id", feedback.id, "status", "received"));
    }

    // ---- streamed replies ----

    static Response initStream(Request request) {
        Conversation conversation = own(request);
        Session session = request.requireSession();
        JsonObject body = request.json();
        String content = Json.optString(body, "content");
        Pending pending = new Pending();
        pending.conversationId = conversation.id;
        pending.userId = conversation.userId;
        pending.merchantId = session.merchantId;
        pending.storeId = session.storeId;
        pending.content = content == null ? "" : content.trim();
        pending.confirmationToken = Json.optString(body, "confirmation_token");
        pending.baseUrl = request.baseUrl();
        List<Map<String, Object>> kept = new ArrayList<>();
        JsonElement list = body.get("attachments");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject attachment = item.getAsJsonObject();
                String type = Json.optString(attachment, "media_type");
                String encoded = Json.optString(attachment, "data");
                byte[] bytes;
                try {
                    bytes = Base64.getDecoder().decode(encoded == null ? "" : encoded);
                } catch (IllegalArgumentException e) {
                    throw ApiError.validation("attachments", "Attachment data must be base64.");
                }
                if (type == null || !(type.startsWith("image/") || type.equals("application/pdf") || type.startsWith("text/"))) {
                    throw ApiError.validation("attachments", "Only images, PDF and text files can be attached.");
                }
                if (bytes.length > MAX_ATTACHMENT_BYTES) {
                    throw ApiError.validation("attachments", "Each file must be 10 MB or smaller.");
                }
                pending.attachmentTypes.add(type);
                pending.attachmentSizes.add(bytes.length);
                kept.add(Json.obj("media_type", type, "name", "attachment-" + (kept.size() + 1), "data", encoded));
            }
        }
        if (pending.content.isEmpty() && kept.isEmpty()) {
            throw ApiError.validation("content", "Write a message or attach a file.");
        }
        Message message = add(request.store, conversation, "user", pending.content,
                kept.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(Json.obj("attachments", kept)));
        if (messagesOf(request.store, conversation.id).size() == 1 && "New conversation".equals(conversation.title)) {
            conversation.title = pending.content.isEmpty() ? "Attachments" : shorten(pending.content, 60);
        }
        String token = Store.randomKey(32);
        data(request.store).streams.put(token, pending);
        data(request.store).cancelled.remove(conversation.id);
        return Response.ok(Json.obj("stream_token", token, "message_id", message.id));
    }

    static Response stream(Request request) {
        Conversation conversation = own(request);
        Pending pending = data(request.store).streams.remove(request.query("stream_token") == null ? "" : request.query("stream_token"));
        if (pending == null || pending.conversationId != conversation.id) {
            throw ApiError.forbidden("This stream token is not valid.");
        }
        Store store = request.store;
        return Response.stream(200, "text/event-stream", out -> new Responder(store, conversation, pending, out).run());
    }

    static Response cancelStream(Request request) {
        Conversation conversation = own(request);
        data(request.store).cancelled.put(conversation.id, true);
        return Response.noContent();
    }

    /** The stand-in language model: picks a tool from the words, runs it on the store's data, streams its reply. */
    static final class Responder {
        private static final long TOKEN_DELAY_MS = 20;
        private static final Pattern PRICE_CHANGE =
                Pattern.compile("(?:set|change|update)\\s+(?:the\\s+)?price\\s+of\\s+(.+?)\\s+to\\s+([0-9]+(?:\\.[0-9]{1,2})?)",
                        Pattern.CASE_INSENSITIVE);

        private final Store store;
        private final Data data;
        private final Conversation conversation;
        private final Pending pending;
        private final OutputStream out;
        private final List<Map<String, Object>> suggestions = new ArrayList<>();
        private final List<String> tools = new ArrayList<>();

        Responder(Store store, Conversation conversation, Pending pending, OutputStream out) {
            this.store = store;
            this.data = data(store);
            this.conversation = conversation;
            this.pending = pending;
            this.out = out;
        }

        void run() throws IOException {
            send(Json.obj("type", "status", "content", "Reading your message", "status", "thinking"));
            String reply;
            try {
                reply = answer();
            } catch (ApiError e) {
                send(Json.obj("type", "error", "content", e.getMessage(), "metadata", Json.obj("code", e.code)));
                add(store, conversation, "assistant", e.getMessage(), new LinkedHashMap<>(Json.obj("error", Json.obj("code", e.code, "reason", e.getMessage()))));
                finish();
                return;
            }
            StringBuilder written = new StringBuilder();
            // Replies are not model tokens: the text is cut after each space, so "You made 3"
            // streams as the token events "You ", "made " and "3", with a fixed 20 ms pause after
            // each.
            for (String word : reply.split("(?<= )")) {
                // Cancellation is checked only between words, and the flag is removed once it is
                // seen, so it ends only the reply running at that moment. The words already sent
                // are still saved below as the assistant message.
                if (Boolean.TRUE.equals(data.cancelled.remove(conversation.id))) {
                    send(Json.obj("type", "cancelled", "content", "Task cancelled."));
                    break;
                }
                written.append(word);
                send(Json.obj("type", "token", "content", word));
                pause();
            }
            if (!suggestions.isEmpty()) {
                send(Json.obj("type", "suggestions", "content", suggestions));
            }
            Map<String, Object> metadata = new LinkedHashMap<>();
            metadata.put("tools", tools);
            metadata.put("suggestions", suggestions);
            add(store, conversation, "assistant", written.toString().trim(), metadata);
            // This counts words, not model tokens: the user's text and the written reply are each
            // split on whitespace. A message of "show sales" with a 12-word reply adds 14. An
            // empty message still adds 1, because splitting an empty string gives one element.
            conversation.totalTokensUsed += pending.content.split("\\s+").length + written.toString().split("\\s+").length;
            finish();
        }

        /** A model writes its reply a word at a time. */
        private void pause() {
            try {
                Thread.sleep(TOKEN_DELAY_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private void finish() throws IOException {
            send(Json.obj("type", "done"));
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /**
         * The tool is picked by the first keyword test that matches, in a fixed order. A
         * confirmation token wins over everything, then the price-change pattern, "schedule",
         * best-seller words, stock, customer and finally sales words. So "customer sales report"
         * runs the customer search, not the sales summary.
         */
        private String answer() throws IOException {
            String text = pending.content.toLowerCase(Locale.ROOT);
            StringBuilder reply = new StringBuilder();
            if (!pending.attachmentTypes.isEmpty()) {
                reply.append(attachments()).append(' ');
            }
            if (pending.confirmationToken != null && !pending.confirmationToken.isBlank()) {
                return reply.append(confirm(text)).toString();
            }
            Matcher priceChange = PRICE_CHANGE.matcher(pending.content);
            if (priceChange.find()) {
                return reply.append(proposePrice(priceChange.group(1).trim(), new BigDecimal(priceChange.group(2)))).toString();
            }
            if (text.contains("schedule")) {
                return reply.append(schedules()).toString();
            }
            if (text.contains("best sell") || text.contains("top product") || text.contains("best-selling")) {
                return reply.append(topProducts()).toString();
            }
            if (text.contains("stock") || text.contains("inventory")) {
                return reply.append(lowStock()).toString();
            }
            if (text.contains("customer")) {
                return reply.append(customers(pending.content)).toString();
            }
            if (text.contains("sale") || text.contains("sold") || text.contains("revenue") || text.contains("report")) {
                return reply.append(salesSummary(text.contains("week") ? 7 : 1)).toString();
            }
            if (reply.length() > 0 && text.isBlank()) {
                return reply.toString().trim();
            }
            return reply.append(overview()).toString();
        }

        // ---- tools ----

        private String salesSummary(int days) throws IOException {
            Map<String, Object> inputs = Json.obj("period_days", days);
            begin("get_sales_summary", days == 1 ? "Totals of today's sales" : "Totals of the last " + days + " days", inputs);
            LocalDate from = LocalDate.now(ZoneId.systemDefault()).minusDays(days - 1L);
            List<Sale> sales = merchantSales().stream()
                    .filter(s -> !LocalDate.ofInstant(s.createdAt, ZoneId.systemDefault()).isBefore(from))
                    .filter(s -> !"CANCELLED".equals(s.status))
                    .collect(Collectors.toList());
            BigDecimal total = sales.stream().map(s -> s.totalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            Map<String, BigDecimal> units = new LinkedHashMap<>();
            sales.forEach(s -> s.lines.forEach(l -> units.merge(l.productName, l.quantity, BigDecimal::add)));
            String best = units.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
            end("get_sales_summary", Json.obj("count", sales.size(), "total", Sales.money(total), "best_seller", best,
                    "summary", sales.size() + " sales"));
            suggest("Check low stock items", "send", "Drill deeper");
            suggest("Show this week's sales", "send", "Drill deeper");
            if (!sales.isEmpty()) {
                Sale latest = sales.stream().max(Comparator.comparing((Sale s) -> s.createdAt).thenComparing(s -> s.id)).get();
                suggestions.add(Json.obj("label", "Open sale " + latest.receiptNumber, "prompt", "", "type", "navigate",
                        "url", pending.baseUrl + "sales/" + latest.id + "/", "group", "Related topics"));
            }
            String period = days == 1 ? "Today" : "In the last " + days + " days";
            if (sales.isEmpty()) {
                return period + " there are no sales recorded yet.";
            }
            return period + " you made " + sales.size() + " sale" + (sales.size() == 1 ? "" : "s") + " totalling "
                    + currency() + " " + Sales.money(total) + "." + (best == null ? "" : " Best seller: " + best + ".");
        }

        private String topProducts() throws IOException {
            begin("get_top_products", "Products by units sold", Json.obj("limit", 3));
            Map<String, BigDecimal> units = new LinkedHashMap<>();
            merchantSales().forEach(s -> s.lines.forEach(l -> units.merge(l.productName, l.quantity, BigDecimal::add)));
            List<String> top = units.entrySet().stream().sorted(Map.Entry.<String, BigDecimal>comparingByValue().reversed())
                    .limit(3).map(e -> e.getKey() + " (" + e.getValue().stripTrailingZeros().toPlainString() + " sold)")
                    .collect(Collectors.toList());
            end("get_top_products", Json.obj("products", top, "summary", top.size() + " products"));
            suggest("Show today's sales summary", "send", "Drill deeper");
            if (top.isEmpty()) {
                return "No product has been sold yet, so there is no best seller.";
            }
            return "Your best sellers: " + String.join(", ", top) + ".";
        }

        private String lowStock() throws IOException {
            begin("get_low_stock", "Products at or under their reorder level", Json.obj("store_id", pending.storeId));
            List<Product> low = merchantProducts().stream()
                    .filter(p -> p.trackInventory && p.stockIn(storeId()).compareTo(p.reorderLevel) <= 0)
                    .sorted(Comparator.comparing((Product p) -> p.name))
                    .collect(Collectors.toList());
            end("get_low_stock", Json.obj("count", low.size(), "summary", low.size() + " low"));
            if (low.isEmpty()) {
                return "All " + merchantProducts().size() + " products are above their reorder levels.";
            }
            Product first = low.get(0);
            suggest("Set the price of " + first.name + " to " + first.price.setScale(0, RoundingMode.HALF_UP).toPlainString(), "prefill", "Take action");
            return low.size() + " product" + (low.size() == 1 ? " is" : "s are") + " low on stock: " + low.stream()
                    .map(p -> p.name + " (" + p.stockIn(storeId()).stripTrailingZeros().toPlainString() + " left)")
                    .collect(Collectors.joining(", ")) + ".";
        }

        private String customers(String words) throws IOException {
            begin("search_customers", "Customers of the business", Json.obj("query", words));
            List<Customer> all = Customers.table(store).where(c -> pending.merchantId != null && c.merchantId == pending.merchantId && c.isActive);
            String lower = words.toLowerCase(Locale.ROOT);
            // Matching takes only the first word of each customer's name, lowercased, and looks
            // for it anywhere in the message. A name starting with "Al" would therefore match
            // "all". If nothing matches, every active customer of the merchant is shown, at most
            // five.
            List<Customer> named = all.stream().filter(c -> lower.contains(c.name.toLowerCase(Locale.ROOT).split(" ")[0]))
                    .collect(Collectors.toList());
            List<Customer> shown = named.isEmpty() ? all : named;
            end("search_customers", Json.obj("count", shown.size(), "summary", shown.size() + " customers"));
            if (shown.isEmpty()) {
                return "You have no customers on record yet.";
            }
            return "Customers: " + shown.stream().limit(5)
                    .map(c -> c.name + " (" + c.visits + " visits, spent " + currency() + " " + Sales.money(c.totalSpent) + ")")
                    .collect(Collectors.joining(", ")) + ".";
        }

        private String schedules() throws IOException {
            begin("list_schedules", "Scheduled agent tasks", Json.obj());
            List<Schedule> rows = schedulesOf(store, pending.merchantId);
            end("list_schedules", Json.obj("schedules", rows.stream().map(Assistant::json).collect(Collectors.toList()),
                    "summary", rows.size() + " schedules"));
            long on = rows.stream().filter(s -> s.enabled).count();
            return "You have " + rows.size() + " scheduled tasks, " + on + " switched on: "
                    + rows.stream().map(s -> s.name + (s.enabled ? " (on)" : " (off)")).collect(Collectors.joining(", ")) + ".";
        }

        private String proposePrice(String name, BigDecimal price) throws IOException {
            begin("find_product", "Looking up " + name, Json.obj("name", name));
            Product product = merchantProducts().stream()
                    .filter(p -> p.name.equalsIgnoreCase(name) || p.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    .findFirst().orElse(null);
            if (product == null) {
                fail("find_product", "No product named " + name);
                return "I could not find a product named \"" + name + "\".";
            }
            end("find_product", Json.obj("product_id", product.id, "price", Sales.money(product.price)));
            Proposal proposal = new Proposal();
            proposal.conversationId = conversation.id;
            proposal.productId = product.id;
            proposal.price = price.setScale(2, RoundingMode.HALF_UP);
            String token = Store.randomKey(24);
            data.proposals.put(token, proposal);
            String description = "Change the price of " + product.name + " from " + currency() + " " + Sales.money(product.price)
                    + " to " + currency() + " " + Sales.money(proposal.price) + ".";
            send(Json.obj("type", "confirmation_required", "content",
                    Json.obj("description", description, "confirmation_token", token, "tool_name", "update_product_price")));
            return "I can make this change once you confirm: " + description;
        }

        private String confirm(String answer) throws IOException {
            Proposal proposal = data.proposals.remove(pending.confirmationToken);
            if (proposal == null || proposal.conversationId != conversation.id) {
                return "That confirmation has expired; ask me again to make the change.";
            }
            if (!(answer.startsWith("yes") || answer.startsWith("confirm") || answer.startsWith("ok"))) {
                return "Fine, I left everything as it was.";
            }
            begin("update_product_price", "Applying the confirmed change", Json.obj("product_id", proposal.productId));
            Product product = store.products.get(proposal.productId);
            if (product == null) {
                fail("update_product_price", "The product no longer exists");
                return "The product no longer exists, so nothing was changed.";
            }
            product.price = proposal.price;
            product.updatedAt = store.now();
            end("update_product_price", Json.obj("price", Sales.money(product.price), "summary", "Price updated"));
            return "Done: " + product.name + " now sells at " + currency() + " " + Sales.money(product.price) + ".";
        }

        private String attachments() {
            long images = pending.attachmentTypes.stream().filter(t -> t.startsWith("image/")).count();
            // Sizes are summed, then integer-divided by 1024 with a floor of 1. A 300-byte file
            // reports 1 KB and 2,500 bytes report 2 KB.
            int total = pending.attachmentSizes.stream().mapToInt(Integer::intValue).sum();
            return "I received " + pending.attachmentTypes.size() + " attachment" + (pending.attachmentTypes.size() == 1 ? "" : "s")
                    + " (" + images + " image" + (images == 1 ? "" : "s") + ", " + Math.max(1, total / 1024) + " KB).";
        }

        private String overview() throws IOException {
            begin("get_business_overview", "What the business has on record", Json.obj());
            int products = merchantProducts().size();
            int sales = merchantSales().size();
            end("get_business_overview", Json.obj("products", products, "sales", sales, "summary", products + " products"));
            suggest("Show today's sales summary", "send", "Drill deeper");
            suggest("Check low stock items", "send", "Drill deeper");
            return "Your business has " + products + " products and " + sales + " recorded sales. Ask me about sales, stock, "
                    + "customers or your scheduled tasks.";
        }

        // ---- pieces ----

        private void begin(String tool, String reason, Map<String, Object> inputs) throws IOException {
            tools.add(tool);
            send(Json.obj("type", "tool_start", "content", Json.obj("tool_name", tool, "reason", reason, "inputs", inputs)));
        }

        private void end(String tool, Map<String, Object> outputs) throws IOException {
            log(tool, false, "");
            send(Json.obj("type", "tool_result", "content", Json.obj("tool_name", tool, "status", "SUCCESS", "outputs", outputs)));
        }

        private void fail(String tool, String error) throws IOException {
            log(tool, true, error);
            send(Json.obj("type", "tool_result", "content", Json.obj("tool_name", tool, "status", "FAILED", "outputs", Json.obj("error", error))));
        }

        private void log(String tool, boolean failed, String error) {
            ToolCall call = new ToolCall();
            call.conversationId = conversation.id;
            call.userId = conversation.userId;
            call.toolName = tool;
            call.failed = failed;
            call.errorMessage = error;
            // The duration is not measured but derived from the tool name's length, always between
            // 40 and 99 ms. For "get_low_stock" (13 characters) it is 40 + 91 % 60 = 71.
            call.durationMs = 40 + (tool.length() * 7) % 60;
            call.createdAt = store.now();
            data.toolCalls.insert(call);
        }

        private void suggest(String prompt, String type, String group) {
            suggestions.add(Json.obj("label", prompt, "prompt", prompt, "type", type, "url", "", "group", group));
        }

        private void send(Map<String, Object> event) throws IOException {
            out.write(("data: " + Json.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        private List<Sale> merchantSales() {
            return Sales.data(store).sales.where(s -> pending.merchantId != null && s.merchantId == pending.merchantId);
        }

        private List<Product> merchantProducts() {
            return store.products.where(p -> pending.merchantId != null && p.merchantId == pending.merchantId && p.isActive);
        }

        private int storeId() {
            if (pending.storeId != null) {
                return pending.storeId;
            }
            return store.storesOf(pending.merchantId).isEmpty() ? 0 : store.storesOf(pending.merchantId).get(0).id;
        }

        private String currency() {
            return pending.merchantId == null || store.merchants.get(pending.merchantId) == null
                    ? "KES" : store.merchants.get(pending.merchantId).currencyCode;
        }
    }

    // ---- settings ----

    static Response getSettings(Request request) {
        return Response.ok(json(settingsOf(request)));
    }

    static Response saveSettings(Request request) {
        JsonObject body = request.json();
        String provider = Json.requireString(body, "provider").toLowerCase(Locale.ROOT);
        if (!PROVIDERS.containsKey(provider)) {
            throw ApiError.validation("provider", "Unknown provider.");
        }
        String model = Json.optString(body, "model");
        String temperature = Json.optString(body, "temperature");
        double t = temperature == null ? 0.7 : Double.parseDouble(temperature);
        if (t < 0 || t > 1) {
            throw ApiError.validation("temperature", "Temperature must be between 0 and 1.");
        }
        Settings settings = settingsOf(request);
        settings.provider = provider;
        String key = Json.optString(body, "api_key");
        settings.apiKey = key == null ? "" : key.trim();
        settings.model = model == null || model.isBlank() ? PROVIDERS.get(provider).get(0) : model;
        settings.temperature = t;
        return Response.ok(json(settings));
    }

    static Response resetSettings(Request request) {
        data(request.store).settings.remove(request.user().id);
        return Response.noContent();
    }

    static Response testSettings(Request request) {
        Settings settings = settingsOf(request);
        return Response.ok(check(settings.provider, settings));
    }

    static Response validateProvider(Request request) {
        String provider = request.query("provider") == null ? "" : request.query("provider").toLowerCase(Locale.ROOT);
        return Response.ok(check(provider, settingsOf(request)));
    }

    static Response providerList(Request request) {
        request.requireSession();
        List<Map<String, Object>> rows = new ArrayList<>();
        PROVIDERS.forEach((id, models) -> rows.add(Json.obj("id", id, "name", displayName(id), "models", models,
                "default_model", models.get(0), "capabilities", capabilities(id))));
        return Response.ok(Json.obj("providers", rows));
    }

    static Response availableModels(Request request) {
        Settings settings = settingsOf(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        PROVIDERS.forEach((id, models) -> models.forEach(model -> rows.add(Json.obj("provider", id, "model", model,
                "capabilities", capabilities(id), "reachable", reachable(id, settings),
                "default", id.equals(settings.provider) && model.equals(settings.model)))));
        return Response.ok(Json.obj("models", rows));
    }

    /** Whether a provider can answer: the stand-in always can; the others need the user's key. */
    static boolean reachable(String provider, Settings settings) {
        return "local".equals(provider) || (provider.equals(settings.provider) && !settings.apiKey.isBlank());
    }

    /**
     * No provider is contacted: the answer comes from the stored settings alone. An unknown
     * provider id gives status "error" with an empty model rather than a 400.
     */
    static Map<String, Object> check(String provider, Settings settings) {
        if (!PROVIDERS.containsKey(provider)) {
            return Json.obj("provider", provider, "status", "error", "message", "Unknown provider.", "model", "");
        }
        String model = provider.equals(settings.provider) ? settings.model : PROVIDERS.get(provider).get(0);
        if (!reachable(provider, settings)) {
            return Json.obj("provider", provider, "status", "error", "message", "Add an API key for " + displayName(provider) + ".", "model", model);
        }
        return Json.obj("provider", provider, "status", "ok", "message", displayName(provider) + " is reachable.", "model", model);
    }

    static Settings settingsOf(Request request) {
        return data(request.store).settings.computeIfAbsent(request.user().id, k -> new Settings());
    }

    // ---- telemetry and schedules ----

    static Response telemetry(Request request) {
        int userId = request.user().id;
        int days = Math.max(1, Math.min(90, request.queryInt("period_days", 7)));
        Instant since = request.store.now().minus(Duration.ofDays(days));
        Data d = data(request.store);
        List<ToolCall> calls = d.toolCalls.where(x -> x.userId == userId && !x.createdAt.isBefore(since));
        int failed = (int) calls.stream().filter(x -> x.failed).count();
        double avg = calls.stream().mapToInt(x -> x.durationMs).average().orElse(0);
        List<Integer> durations = calls.stream().map(x -> x.durationMs).sorted().collect(Collectors.toList());
        int p95 = durations.isEmpty() ? 0 : durations.get(Math.min(durations.size() - 1, (int) Math.ceil(durations.size() * 0.95) - 1));
        long replies = d.messages.count(m -> "assistant".equals(m.role) && !m.createdAt.isBefore(since)
                && d.conversations.get(m.conversationId) != null && d.conversations.get(m.conversationId).userId == userId);
        Map<String, List<ToolCall>> byTool = calls.stream().collect(Collectors.groupingBy(x -> x.toolName, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> top = byTool.entrySet().stream()
                .sorted((a, b) -> b.getValue().size() - a.getValue().size())
                .map(e -> {
                    long bad = e.getValue().stream().filter(x -> x.failed).count();
                    return Json.obj("tool_name", e.getKey(), "calls", e.getValue().size(), "failed", bad,
                            "success_rate", (e.getValue().size() - bad) / (double) e.getValue().size(),
                            "avg_duration_ms", e.getValue().stream().mapToInt(x -> x.durationMs).average().orElse(0));
                }).collect(Collectors.toList());
        List<Map<String, Object>> failures = calls.stream().filter(x -> x.failed)
                .sorted(Comparator.comparing((ToolCall x) -> x.createdAt).reversed()).limit(10)
                .map(x -> Json.obj("id", x.id, "tool_name", x.toolName, "conversation_id", x.conversationId,
                        "error_message", x.errorMessage, "duration_ms", x.durationMs, "created_at", x.createdAt.toString()))
                .collect(Collectors.toList());
        return Response.ok(Json.obj("period_days", days,
                "summary", Json.obj("total_calls", calls.size(), "success_calls", calls.size() - failed, "failed_calls", failed,
                        "success_rate", calls.isEmpty() ? 0.0 : (calls.size() - failed) / (double) calls.size(),
                        "avg_duration_ms", avg, "p95_duration_ms", p95, "assistant_messages", replies,
                        "estimated_cost_usd", calls.size() * 0.0004),
                "top_tools", top, "recent_failures", failures));
    }

    static Response setSchedule(Request request) {
        int merchantId = Customers.merchantOf(request);
        Schedule schedule = data(request.store).schedules.get(request.pathInt("id"));
        if (schedule == null || schedule.merchantId != merchantId) {
            throw ApiError.notFound("Not found.");
        }
        Boolean enabled = Json.optBoolean(request.json(), "is_enabled");
        if (enabled == null) {
            throw ApiError.validation("is_enabled", "This field is required.");
        }
        schedule.enabled = enabled;
        return Response.ok(json(schedule));
    }

    /** The merchant's scheduled tasks; a merchant starts with a daily sales summary and a stock check. */
    static List<Schedule> schedulesOf(Store store, Integer merchantId) {
        if (merchantId == null) {
            return List.of();
        }
        Table<Schedule> table = data(store).schedules;
        synchronized (table) {
            if (table.count(s -> s.merchantId == merchantId) == 0) {
                table.insert(schedule(merchantId, "Daily sales summary", "reporter", "Summarise yesterday's sales every morning", true));
                table.insert(schedule(merchantId, "Low stock check", "inventory", "Check stock against reorder levels every evening", false));
            }
        }
        return table.where(s -> s.merchantId == merchantId);
    }

    private static Schedule schedule(int merchantId, String name, String agent, String command, boolean enabled) {
        Schedule s = new Schedule();
        s.merchantId = merchantId;
        s.name = name;
        s.agentType = agent;
        s.command = command;
        s.enabled = enabled;
        return s;
    }

    // ---- pieces ----

    private static Conversation own(Request request) {
        int userId = request.user().id;
        Conversation conversation = data(request.store).conversations.get(request.pathInt("id"));
        if (conversation == null || conversation.userId != userId) {
            throw ApiError.notFound("Not found.");
        }
        return conversation;
    }

    static List<Message> messagesOf(Store store, int conversationId) {
        List<Message> rows = data(store).messages.where(m -> m.conversationId == conversationId);
        rows.sort(Comparator.comparing((Message m) -> m.id));
        return rows;
    }

    public static Message add(Store store, Conversation conversation, String role, String content, Map<String, Object> metadata) {
        Message message = new Message();
        message.conversationId = conversation.id;
        message.role = role;
        message.content = content;
        message.metadata = metadata;
        message.createdAt = store.now();
        data(store).messages.insert(message);
        conversation.updatedAt = message.createdAt;
        return message;
    }

    private static String shorten(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max - 1) + "…";
    }

    static Map<String, Object> json(Store store, Conversation c) {
        return Json.obj("id", c.id, "public_id", c.publicId, "title", c.title, "status", c.status,
                "llm_provider", c.llmProvider, "llm_model", c.llmModel, "total_tokens_used", c.totalTokensUsed,
                "message_count", data(store).messages.count(m -> m.conversationId == c.id),
                "created_at", c.createdAt.toString(), "updated_at", c.updatedAt.toString());
    }

    static Map<String, Object> json(Message m) {
        return Json.obj("id", m.id, "role", m.role, "content", m.content, "metadata", m.metadata, "created_at", m.createdAt.toString());
    }

    static Map<String, Object> json(Settings s) {
        return Json.obj("provider", s.provider, "api_key", s.apiKey, "model", s.model, "temperature", s.temperature);
    }

    static Map<String, Object> json(Schedule s) {
        return Json.obj("id", s.id, "schedule_name", s.name, "agent_type", s.agentType, "command", s.command, "is_enabled", s.enabled);
    }

    private static Map<String, List<String>> providers() {
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("local", List.of("caldatec-local"));
        map.put("openai", List.of("gpt-4o-mini", "gpt-4o"));
        map.put("anthropic", List.of("claude-3-5-haiku", "claude-3-5-sonnet"));
        map.put("google", List.of("gemini-1.5-flash"));
        return map;
    }

    private static String displayName(String id) {
        switch (id) {
            case "openai": return "OpenAI";
            case "anthropic": return "Anthropic";
            case "google": return "Google Gemini";
            default: return "Local";
        }
    }

    private static List<String> capabilities(String id) {
        return "local".equals(id) ? List.of("tools", "attachments") : List.of("tools", "vision", "attachments");
    }
}
