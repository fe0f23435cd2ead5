/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Sales area: sales at the till of the session's store, their totals, payments and receipts (SaleApi in the app).
 *
 *   GET  /api/v1/sales/?page=&page_size=&status=&search=&date_from=&date_to=   newest first, a page:
 *                                   {"count","next","previous","results":[SaleResponse]}; search matches the sale and
 *                                   receipt numbers and the customer; dates are yyyy-MM-dd, both ends included
 *   POST /api/v1/sales/             CreateSaleRequest -> 201 CreateSaleResponse (see create); the same
 *                                   idempotency_key again answers 200 with the sale it made, nothing is sold twice
 *   GET  /api/v1/sales/summary/?start_date=&end_date=   {"total_sales","total_amount","transaction_count","count"}
 *   GET  /api/v1/sales/payment-methods/?is_active=      {"count","next","previous","results":[PaymentMethodResponse]}
 *   GET  /api/v1/sales/{id}/        SaleResponse
 *   POST /api/v1/sales/receipts/{id}/print/     puts the receipt on the store's printer queue (ReceiptPrintResponse)
 *   GET  /api/v1/sales/receipts/{id}/preview/?paper_size=thermal|a4&layout=receipt   the receipt as HTML
 *   GET  /api/v1/sales/receipts/{id}/pdf/       the receipt as PDF (written by Apache PDFBox)
 *
 * A receipt has the id of its sale. Prices include VAT at the merchant's rate; money is text with two decimals.
 * Dates of sales are compared in this machine's time zone (the app's LocalDate.now() runs on the same machine in
 * tests).
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Customer;
import com.caldatec.stub.model.Merchant;
import com.caldatec.stub.model.MerchantStore;
import com.caldatec.stub.model.PaymentMethod;
import com.caldatec.stub.model.Product;
import com.caldatec.stub.model.Sale;
import com.caldatec.stub.model.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public final class Sales implements Area {
    public static final String PATH = "/api/v1/sales/";
    public static final List<String> STATUSES = List.of("PENDING", "PROCESSING", "PARTIALLY_PAID", "COMPLETED",
            "CANCELLED", "REFUNDED", "FAILED");
    public static final List<String> PAYMENT_TYPES = List.of("CASH", "CARD", "MPESA", "BANK_TRANSFER", "CREDIT");
    static final String SPLIT_PREFIX = "Split payment:";

    /** What this area keeps besides the tables of Store. */
    public static final class Data {
        public final Table<Sale> sales = new Table<>();
        public final Table<PaymentMethod> paymentMethods = new Table<>();
        /** Receipt ids in the order they were sent to the printer. */
        public final List<Integer> printQueue = new CopyOnWriteArrayList<>();
        final Map<String, Integer> idempotency = new ConcurrentHashMap<>();
    }

    public static Data data(Store store) {
        return store.extension("sales", Data::new);
    }

    @Override
    public void register(Router router, Store store) {
        Customers.seed(store);
        seed(store);
        router.get(PATH, Sales::list);
        router.post(PATH, Sales::create);
        router.get(PATH + "summary/", Sales::summary);
        router.get(PATH + "payment-methods/", Sales::paymentMethods);
        router.get(PATH + "{id}/", Sales::get);
        router.post(PATH + "receipts/{id}/print/", Sales::print);
        router.get(PATH + "receipts/{id}/preview/", Sales::preview);
        router.get(PATH + "receipts/{id}/pdf/", Sales::pdf);
    }

    // ---- seed ----

    /** The five payment methods of every merchant, and three earlier sales of the seeded store (stock already counted). */
    static void seed(Store store) {
        Data data = data(store);
        for (Merchant merchant : store.merchants.all()) {
            methodsOf(store, merchant.id);
            if (data.sales.count(s -> s.merchantId == merchant.id) > 0) {
                continue;
            }
            List<MerchantStore> shops = store.storesOf(merchant.id);
            List<Product> products = store.products.where(p -> p.merchantId == merchant.id && p.isActive);
            if (shops.isEmpty() || products.size() < 3) {
                continue;
            }
            Customer grace = Customers.table(store).first(c -> c.merchantId == merchant.id && c.creditLimit != null);
            java.time.Instant now = store.now();
            seedSale(store, merchant, shops.get(0), products.get(0), "6", "CASH", null, now.minus(Duration.ofDays(2)));
            seedSale(store, merchant, shops.get(0), products.get(2), "2", "MPESA", grace, now.minus(Duration.ofDays(1)));
            // An hour ago, but never before today's midnight here (the app and the tests count it as today's sale).
            java.time.Instant midnight = LocalDate.ofInstant(now, ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toInstant();
            java.time.Instant hourAgo = now.minus(Duration.ofHours(1));
            seedSale(store, merchant, shops.get(0), products.get(1), "1", "CARD", null, hourAgo.isBefore(midnight) ? midnight : hourAgo);
        }
    }

    private static void seedSale(Store store, Merchant merchant, MerchantStore shop, Product product, String qty,
                                 String paymentType, Customer customer, java.time.Instant at) {
        Sale sale = new Sale();
        sale.merchantId = merchant.id;
        sale.storeId = shop.id;
        sale.cashierUserId = merchant.ownerUserId;
        sale.customerId = customer == null ? null : customer.id;
        sale.currency = merchant.currencyCode;
        sale.paymentType = paymentType;
        sale.createdAt = at;
        sale.lines.add(line(product, new BigDecimal(qty), product.price, BigDecimal.ZERO, null, merchant));
        totals(sale, merchant, BigDecimal.ZERO);
        sale.amountPaid = sale.totalAmount;
        sale.amountTendered = sale.totalAmount;
        sale.payments.add(new Sale.Payment(paymentType, sale.totalAmount));
        number(data(store).sales.insert(sale));
    }

    /** The merchant's payment methods, made on first use: cash (default), card, M-Pesa, bank transfer, credit. */
    public static List<PaymentMethod> methodsOf(Store store, int merchantId) {
        Table<PaymentMethod> methods = data(store).paymentMethods;
        synchronized (methods) {
            if (methods.count(m -> m.merchantId == merchantId) == 0) {
                String[][] seed = {{"CASH", "Cash"}, {"CARD", "Card"}, {"MPESA", "M-Pesa"},
                        {"BANK_TRANSFER", "Bank transfer"}, {"CREDIT", "Credit / On account"}};
                for (String[] s : seed) {
                    PaymentMethod m = new PaymentMethod();
                    m.merchantId = merchantId;
                    m.paymentType = s[0];
                    m.name = s[1];
                    m.isDefault = s[0].equals("CASH");
                    m.createdAt = store.now();
                    methods.insert(m);
                }
            }
        }
        return methods.where(m -> m.merchantId == merchantId);
    }

    // ---- routes ----

    static Response list(Request request) {
        Context ctx = Context.of(request);
        int page = request.queryInt("page", 1);
        int pageSize = request.queryInt("page_size", 20);
        if (page < 1) {
            throw ApiError.validation("page", "Page must be at least 1.");
        }
        if (pageSize < 1 || pageSize > 100) {
            throw ApiError.validation("page_size", "Page size must be between 1 and 100.");
        }
        String status = request.query("status");
        if (status != null && !status.isBlank() && !STATUSES.contains(status.trim().toUpperCase(Locale.ROOT))) {
            throw ApiError.validation("status", "Invalid status. Must be one of: " + STATUSES);
        }
        LocalDate from = date(request.query("date_from"), "date_from");
        LocalDate to = date(request.query("date_to"), "date_to");
        String search = request.query("search");
        String text = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        List<Sale> rows = new ArrayList<>(ctx.sales(request.store));
        rows.removeIf(s -> (status != null && !status.isBlank() && !s.status.equalsIgnoreCase(status.trim()))
                || !inRange(s, from, to)
                || (!text.isEmpty() && !matches(request.store, s, text)));
        rows.sort(Comparator.comparing((Sale s) -> s.createdAt).thenComparing(s -> s.id).reversed());
        return Response.ok(page(request, rows, page, pageSize, s -> saleJson(request, s)));
    }

    static Response get(Request request) {
        Context ctx = Context.of(request);
        return Response.ok(saleJson(request, ctx.sale(request.store, request.pathInt("id"))));
    }

    static Response summary(Request request) {
        Context ctx = Context.of(request);
        LocalDate from = date(request.query("start_date"), "start_date");
        LocalDate to = date(request.query("end_date"), "end_date");
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (Sale s : ctx.sales(request.store)) {
            if (inRange(s, from, to) && (s.status.equals("COMPLETED") || s.status.equals("PARTIALLY_PAID"))) {
                total = total.add(s.totalAmount);
                count++;
            }
        }
        return Response.ok(Json.obj("total_sales", money(total), "total_amount", money(total),
                "transaction_count", count, "count", count));
    }

    static Response paymentMethods(Request request) {
        Context ctx = Context.of(request);
        Boolean active = Json.optBoolean(queryObject(request, "is_active"), "is_active");
        List<PaymentMethod> rows = new ArrayList<>(methodsOf(request.store, ctx.merchant.id));
        if (active != null) {
            rows.removeIf(m -> m.isActive != active);
        }
        return Response.ok(page(request, rows, 1, 100, m -> Json.obj("id", String.valueOf(m.id),
                "payment_type", m.paymentType, "name", m.name, "is_active", m.isActive, "is_default", m.isDefault,
                "created_at", m.createdAt.toString())));
    }

    /**
     * Sells the request's lines: each product must be the merchant's, active, priced at or above its floor price and
     * in stock at the store; the discount may not exceed the subtotal. Payment by type: CASH takes payment_amount (or
     * the total) and gives change, less than the total is refused; CARD, MPESA and BANK_TRANSFER are paid in full
     * unless payment_amount is less (PARTIALLY_PAID, balance due); CREDIT needs a customer whose credit limit covers
     * the total and adds it to the balance; notes of the form "Split payment: CASH 20 | CARD 30" split the payment,
     * and the parts must add up to the total. Stock is taken off, the customer's total spent and visits go up.
     */
    static Response create(Request request) {
        Context ctx = Context.of(request);
        Store store = request.store;
        Data data = data(store);
        JsonObject body = request.json();
        String key = Json.optString(body, "idempotency_key");
        String idemKey = key == null || key.isBlank() ? null : ctx.merchant.id + ":" + key.trim();
        synchronized (data) {
            if (idemKey != null && data.idempotency.containsKey(idemKey)) {
                Sale earlier = data.sales.get(data.idempotency.get(idemKey));
                if (earlier != null) {
                    Map<String, Object> answer = createJson(request, earlier);
                    answer.put("message", "Sale already recorded.");
                    return Response.ok(answer);
                }
            }
            Sale sale = build(request, ctx, body);
            for (Sale.Line line : sale.lines) {
                Product p = store.products.get(line.productId);
                p.stock.put(ctx.store.id, p.stockIn(ctx.store.id).subtract(line.quantity));
                p.updatedAt = store.now();
            }
            Customer customer = sale.customerId == null ? null : Customers.table(store).get(sale.customerId);
            if (customer != null) {
                customer.totalSpent = customer.totalSpent.add(sale.totalAmount);
                customer.visits++;
                if (sale.paymentType.equals("CREDIT") && !isSplit(sale)) {
                    customer.currentBalance = customer.currentBalance.add(sale.balanceDue);
                }
            }
            sale.idempotencyKey = idemKey;
            number(data.sales.insert(sale));
            if (idemKey != null) {
                data.idempotency.put(idemKey, sale.id);
            }
            Map<String, Object> answer = createJson(request, sale);
            answer.put("message", "Sale " + sale.saleNumber + " recorded.");
            return Response.created(answer);
        }
    }

    private static Sale build(Request request, Context ctx, JsonObject body) {
        Store store = request.store;
        JsonElement itemsElement = body.get("items");
        if (itemsElement == null || !itemsElement.isJsonArray() || itemsElement.getAsJsonArray().isEmpty()) {
            throw ApiError.validation("items", "Add at least one item.");
        }
        String paymentType = Json.requireString(body, "payment_type").trim().toUpperCase(Locale.ROOT);
        if (!PAYMENT_TYPES.contains(paymentType)) {
            throw ApiError.validation("payment_type", "\"" + paymentType + "\" is not a valid choice.");
        }
        Sale sale = new Sale();
        sale.merchantId = ctx.merchant.id;
        sale.storeId = ctx.store.id;
        sale.cashierUserId = request.requireSession().userId;
        sale.currency = ctx.merchant.currencyCode;
        sale.paymentType = paymentType;
        sale.paymentReference = Json.optString(body, "payment_reference");
        sale.notes = Json.optString(body, "notes");
        sale.createdAt = store.now();

        Map<Integer, BigDecimal> wanted = new java.util.HashMap<>();
        JsonArray items = itemsElement.getAsJsonArray();
        for (JsonElement element : items) {
            if (!element.isJsonObject()) {
                throw ApiError.validation("items", "Each item must be an object.");
            }
            JsonObject item = element.getAsJsonObject();
            Integer productId = Json.optInt(item, "product_id");
            if (productId == null) {
                throw ApiError.validation("product_id", "This field is required.");
            }
            Product product = store.products.get(productId);
            if (product == null || product.merchantId != ctx.merchant.id || !product.isActive) {
                throw ApiError.validation("product_id", "Product " + productId + " not found.");
            }
            BigDecimal quantity = decimal(item, "quantity", null);
            if (quantity == null || quantity.signum() <= 0) {
                throw ApiError.validation("quantity", "Quantity of " + product.name + " must be more than 0.");
            }
            BigDecimal unitPrice = decimal(item, "unit_price", product.price);
            if (unitPrice.signum() < 0) {
                throw ApiError.validation("unit_price", "Price of " + product.name + " cannot be negative.");
            }
            if (product.minPrice != null && unitPrice.compareTo(product.minPrice) < 0) {
                throw ApiError.validation("unit_price", "Price for " + product.name + " cannot go below floor price ("
                        + ctx.merchant.currencyCode + " " + money(product.minPrice) + ").");
            }
            BigDecimal total = wanted.merge(productId, quantity, BigDecimal::add);
            BigDecimal available = product.stockIn(ctx.store.id);
            if (total.compareTo(available) > 0) {
                throw ApiError.validation("quantity", product.name + " has insufficient stock (available: "
                        + available.stripTrailingZeros().toPlainString() + ", requested: "
                        + total.stripTrailingZeros().toPlainString() + ").");
            }
            sale.lines.add(line(product, quantity, unitPrice, decimal(item, "bargain", BigDecimal.ZERO),
                    Json.optInt(item, "variant_id"), ctx.merchant));
        }

        BigDecimal discount = decimal(body, "discount_amount", BigDecimal.ZERO);
        totals(sale, ctx.merchant, discount);
        if (discount.signum() < 0 || discount.compareTo(sale.subtotal) > 0) {
            throw ApiError.validation("discount_amount", "Discount must be between 0 and the subtotal.");
        }

        Integer customerId = Json.optInt(body, "customer_id");
        Customer customer = null;
        if (customerId != null) {
            customer = Customers.table(store).get(customerId);
            if (customer == null || customer.merchantId != ctx.merchant.id) {
                throw ApiError.validation("customer_id", "Customer " + customerId + " not found.");
            }
            sale.customerId = customer.id;
        }
        Integer methodId = Json.optInt(body, "payment_method_id");
        if (methodId != null) {
            PaymentMethod method = data(store).paymentMethods.get(methodId);
            if (method == null || method.merchantId != ctx.merchant.id || !method.isActive) {
                throw ApiError.validation("payment_method_id", "Payment method " + methodId + " not found.");
            }
            sale.paymentMethodId = method.id;
        }

        BigDecimal total = sale.totalAmount;
        BigDecimal paymentAmount = decimal(body, "payment_amount", null);
        if (sale.notes != null && sale.notes.trim().startsWith(SPLIT_PREFIX)) {
            BigDecimal sum = BigDecimal.ZERO;
            for (String part : sale.notes.trim().substring(SPLIT_PREFIX.length()).split("\\|")) {
                String[] words = part.trim().split("\\s+");
                if (words.length != 2) {
                    throw ApiError.validation("notes", "Split payment part \"" + part.trim() + "\" is not \"METHOD amount\".");
                }
                String type = words[0].toUpperCase(Locale.ROOT);
                if (type.equals("P2P") || type.equals("BANK")) {
                    type = "BANK_TRANSFER";
                }
                if (!PAYMENT_TYPES.contains(type)) {
                    throw ApiError.validation("notes", "Unknown payment method " + words[0] + ".");
                }
                BigDecimal amount;
                try {
                    amount = new BigDecimal(words[1]);
                } catch (NumberFormatException e) {
                    throw ApiError.validation("notes", "Amount \"" + words[1] + "\" is not a number.");
                }
                if (amount.signum() < 0) {
                    throw ApiError.validation("notes", "Split amounts cannot be negative.");
                }
                if (amount.signum() > 0) {
                    sale.payments.add(new Sale.Payment(type, amount));
                }
                sum = sum.add(amount);
            }
            if (sum.compareTo(total) != 0) {
                throw ApiError.validation("notes", "Split payment allocations must equal the total ("
                        + money(total) + "), got " + money(sum) + ".");
            }
            for (Sale.Payment p : sale.payments) {
                if (p.paymentType.equals("CREDIT")) {
                    chargeAccount(sale, customer, p.amount);
                }
            }
            sale.amountTendered = total;
            sale.amountPaid = total;
            return sale;
        }
        switch (paymentType) {
            case "CASH" -> {
                BigDecimal tendered = paymentAmount == null ? total : paymentAmount;
                if (tendered.compareTo(total) < 0) {
                    throw ApiError.validation("payment_amount", "Amount tendered (" + money(tendered)
                            + ") is less than the total (" + money(total) + ").");
                }
                sale.amountTendered = tendered;
                sale.changeAmount = tendered.subtract(total);
                sale.amountPaid = total;
            }
            case "CREDIT" -> {
                chargeAccount(sale, customer, total);
                sale.amountPaid = BigDecimal.ZERO;
                sale.balanceDue = total;
                sale.paymentStatus = "UNPAID";
            }
            default -> {
                BigDecimal paid = paymentAmount == null ? total : paymentAmount.min(total);
                if (paid.signum() < 0) {
                    throw ApiError.validation("payment_amount", "Amount cannot be negative.");
                }
                sale.amountTendered = paid;
                sale.amountPaid = paid;
                sale.balanceDue = total.subtract(paid);
                if (sale.balanceDue.signum() > 0) {
                    sale.status = "PARTIALLY_PAID";
                    sale.paymentStatus = "PARTIAL";
                }
            }
        }
        sale.payments.add(new Sale.Payment(paymentType, sale.amountPaid.signum() > 0 ? sale.amountPaid : total));
        return sale;
    }

    /** Checks that the customer may owe amount more on account (the balance itself changes when the sale is kept). */
    private static void chargeAccount(Sale sale, Customer customer, BigDecimal amount) {
        if (customer == null) {
            throw ApiError.validation("customer_id", "Select a customer for a credit sale.");
        }
        if (customer.creditLimit == null || customer.creditLimit.signum() <= 0) {
            throw ApiError.validation("customer_id", customer.name + " has no credit account.");
        }
        BigDecimal available = customer.creditLimit.subtract(customer.currentBalance);
        if (amount.compareTo(available) > 0) {
            throw ApiError.validation("payment_type", "Credit limit exceeded: " + customer.name + " has "
                    + sale.currency + " " + money(available.max(BigDecimal.ZERO)) + " available.");
        }
        if (isSplit(sale)) {
            customer.currentBalance = customer.currentBalance.add(amount);
        }
    }

    private static boolean isSplit(Sale sale) {
        return sale.notes != null && sale.notes.trim().startsWith(SPLIT_PREFIX);
    }

    static Response print(Request request) {
        Context ctx = Context.of(request);
        Sale sale = ctx.sale(request.store, request.pathInt("id"));
        if (sale.status.equals("CANCELLED")) {
            throw ApiError.badRequest("A cancelled sale has no receipt to print.");
        }
        sale.printCount++;
        data(request.store).printQueue.add(sale.id);
        return Response.ok(Json.obj("success", true, "receipt_id", sale.id, "receipt_number", sale.receiptNumber,
                "sale_number", sale.saleNumber, "message", "Receipt sent to printer queue.", "error", null));
    }

    static Response preview(Request request) {
        Context ctx = Context.of(request);
        Sale sale = ctx.sale(request.store, request.pathInt("id"));
        String paper = request.query("paper_size") == null ? "thermal" : request.query("paper_size");
        if (!paper.equals("thermal") && !paper.equals("a4")) {
            throw ApiError.validation("paper_size", "Use thermal or a4.");
        }
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Receipt ")
                .append(esc(sale.receiptNumber)).append("</title><style>body{font-family:monospace;margin:0 auto;max-width:")
                .append(paper.equals("a4") ? "180mm" : "72mm")
                .append("}td{padding:1px 2px}.r{text-align:right}h2,p.c{text-align:center;margin:2px}</style></head><body>");
        for (String text : receiptLines(request.store, ctx, sale, false)) {
            html.append(text.startsWith("# ") ? "<h2>" + esc(text.substring(2)) + "</h2>" : "<p class=\"c\">" + esc(text) + "</p>");
        }
        html.append("<table width=\"100%\">");
        for (Sale.Line line : sale.lines) {
            html.append("<tr><td>").append(esc(line.productName)).append("</td><td class=\"r\">")
                    .append(qty(line.quantity)).append(" x ").append(money(line.unitPrice)).append("</td><td class=\"r\">")
                    .append(money(line.totalPrice)).append("</td></tr>");
        }
        html.append("</table><table width=\"100%\">");
        for (String[] row : totalRows(sale)) {
            html.append("<tr><td>").append(esc(row[0])).append("</td><td class=\"r\">").append(esc(row[1])).append("</td></tr>");
        }
        html.append("</table><p class=\"c\">Thank you for shopping with us!</p></body></html>");
        return Response.text(200, "text/html; charset=utf-8", html.toString());
    }

    static Response pdf(Request request) {
        Context ctx = Context.of(request);
        Sale sale = ctx.sale(request.store, request.pathInt("id"));
        List<String> lines = new ArrayList<>(receiptLines(request.store, ctx, sale, true));
        lines.add("");
        for (Sale.Line line : sale.lines) {
            lines.add(line.productName);
            lines.add(String.format(Locale.ROOT, "  %s x %s = %s", qty(line.quantity), money(line.unitPrice), money(line.totalPrice)));
        }
        lines.add("");
        for (String[] row : totalRows(sale)) {
            lines.add(String.format(Locale.ROOT, "%-16s %s", row[0], row[1]));
        }
        lines.add("");
        lines.add("Thank you for shopping with us!");
        return Response.bytes(200, "application/pdf", pdfOf(lines))
                .header("Content-Disposition", "inline; filename=\"receipt-" + sale.receiptNumber + ".pdf\"");
    }

    /** One page (or more) of text in Courier, written by PDFBox. Characters outside Latin-1 are replaced. */
    static byte[] pdfOf(List<String> lines) {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.COURIER);
            PDRectangle size = new PDRectangle(226, 600);
            int perPage = 40;
            for (int start = 0; start < lines.size(); start += perPage) {
                PDPage page = new PDPage(size);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, 8);
                    content.setLeading(11);
                    content.newLineAtOffset(12, size.getHeight() - 20);
                    for (String line : lines.subList(start, Math.min(lines.size(), start + perPage))) {
                        content.showText(line.replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
                        content.newLine();
                    }
                    content.endText();
                }
            }
            document.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> receiptLines(Store store, Context ctx, Sale sale, boolean plain) {
        List<String> lines = new ArrayList<>();
        lines.add((plain ? "" : "# ") + ctx.merchant.name);
        MerchantStore shop = sale.storeId == null ? null : store.stores.get(sale.storeId);
        if (shop != null) {
            lines.add(shop.name + (shop.address == null ? "" : ", " + shop.address));
        }
        lines.add("Receipt " + sale.receiptNumber + "  Sale " + sale.saleNumber);
        lines.add(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ROOT).format(sale.createdAt.atZone(ZoneId.systemDefault())));
        Customer customer = sale.customerId == null ? null : Customers.table(store).get(sale.customerId);
        if (customer != null) {
            lines.add("Customer: " + customer.name);
        }
        return lines;
    }

    private static List<String[]> totalRows(Sale sale) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Subtotal", money(sale.subtotal)});
        if (sale.discountAmount.signum() > 0) {
            rows.add(new String[]{"Discount", "-" + money(sale.discountAmount)});
        }
        rows.add(new String[]{"TOTAL " + sale.currency, money(sale.totalAmount)});
        rows.add(new String[]{"VAT included", money(sale.taxAmount)});
        for (Sale.Payment p : sale.payments) {
            rows.add(new String[]{"Paid " + p.paymentType, money(p.amount)});
        }
        if (sale.changeAmount.signum() > 0) {
            rows.add(new String[]{"Change", money(sale.changeAmount)});
        }
        if (sale.balanceDue.signum() > 0) {
            rows.add(new String[]{"Balance due", money(sale.balanceDue)});
        }
        return rows;
    }

    // ---- pieces ----

    /** The session's merchant and store (the store of the session, else the merchant's first). */
    static final class Context {
        final Merchant merchant;
        final MerchantStore store;

        private Context(Merchant merchant, MerchantStore store) {
            this.merchant = merchant;
            this.store = store;
        }

        static Context of(Request request) {
            int merchantId = Customers.merchantOf(request);
            Session session = request.requireSession();
            Merchant merchant = request.store.merchants.get(merchantId);
            if (merchant == null) {
                throw ApiError.forbidden("Select a business first.");
            }
            MerchantStore shop = request.store.stores.get(session.storeId);
            if (shop == null || shop.merchantId != merchantId) {
                List<MerchantStore> shops = request.store.storesOf(merchantId);
                if (shops.isEmpty()) {
                    throw ApiError.forbidden("The business has no store.");
                }
                shop = shops.get(0);
            }
            return new Context(merchant, shop);
        }

        List<Sale> sales(Store store) {
            return data(store).sales.where(s -> s.merchantId == merchant.id && (s.storeId == null || s.storeId == store().id));
        }

        private MerchantStore store() {
            return store;
        }

        Sale sale(Store store, int id) {
            Sale sale = data(store).sales.get(id);
            if (sale == null || sale.merchantId != merchant.id) {
                throw ApiError.notFound("Not found.");
            }
            return sale;
        }
    }

    private static Sale.Line line(Product product, BigDecimal quantity, BigDecimal unitPrice, BigDecimal bargain,
                                  Integer variantId, Merchant merchant) {
        Sale.Line line = new Sale.Line();
        line.productId = product.id;
        line.variantId = variantId;
        line.productName = product.name;
        line.quantity = quantity;
        line.unitPrice = unitPrice.setScale(2, RoundingMode.HALF_UP);
        line.bargain = bargain;
        line.totalPrice = quantity.multiply(unitPrice).setScale(2, RoundingMode.HALF_UP);
        line.taxRate = new BigDecimal(merchant.defaultTaxRate);
        return line;
    }

    /** Subtotal of the lines, less the discount; the VAT inside the total at the merchant's rate. */
    private static void totals(Sale sale, Merchant merchant, BigDecimal discount) {
        BigDecimal subtotal = BigDecimal.ZERO;
        for (int i = 0; i < sale.lines.size(); i++) {
            sale.lines.get(i).id = i + 1;
            subtotal = subtotal.add(sale.lines.get(i).totalPrice);
        }
        sale.subtotal = subtotal.setScale(2, RoundingMode.HALF_UP);
        sale.discountAmount = discount.setScale(2, RoundingMode.HALF_UP);
        sale.totalAmount = sale.subtotal.subtract(sale.discountAmount);
        BigDecimal rate = new BigDecimal(merchant.defaultTaxRate);
        sale.taxAmount = merchant.taxInclusivePricing
                ? sale.totalAmount.multiply(rate).divide(rate.add(new BigDecimal("100")), 2, RoundingMode.HALF_UP)
                : sale.totalAmount.multiply(rate).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
    }

    private static void number(Sale sale) {
        sale.saleNumber = String.format(Locale.ROOT, "S-%06d", sale.id);
        sale.receiptNumber = String.format(Locale.ROOT, "R-%06d", sale.id);
    }

    private static boolean matches(Store store, Sale s, String text) {
        if (s.saleNumber.toLowerCase(Locale.ROOT).contains(text) || s.receiptNumber.toLowerCase(Locale.ROOT).contains(text)) {
            return true;
        }
        Customer c = s.customerId == null ? null : Customers.table(store).get(s.customerId);
        return c != null && ((c.name != null && c.name.toLowerCase(Locale.ROOT).contains(text))
                || (c.phone != null && c.phone.contains(text)));
    }

    private static boolean inRange(Sale s, LocalDate from, LocalDate to) {
        LocalDate day = s.createdAt.atZone(ZoneId.systemDefault()).toLocalDate();
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    private static LocalDate date(String text, String name) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim());
        } catch (DateTimeParseException e) {
            throw ApiError.validation(name, "Date has wrong format. Use YYYY-MM-DD.");
        }
    }

    private static JsonObject queryObject(Request request, String name) {
        JsonObject o = new JsonObject();
        if (request.query(name) != null) {
            o.addProperty(name, request.query(name));
        }
        return o;
    }

    private static BigDecimal decimal(JsonObject body, String name, BigDecimal fallback) {
        String text = Json.optString(body, name);
        if (text == null || text.isBlank()) {
            return fallback;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.validation(name, "A valid number is required.");
        }
    }

    /** A page of rows in the DRF shape, with absolute next/previous links. */
    static <T> Map<String, Object> page(Request request, List<T> rows, int page, int pageSize, Function<T, Object> json) {
        // A page past the end gives an empty results list here, with count still set. DRF's
        // page-number pagination answers such a page with a 404.
        int from = Math.min(rows.size(), (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        List<Object> results = new ArrayList<>();
        for (T row : rows.subList(from, to)) {
            results.add(json.apply(row));
        }
        // The next and previous links carry only page and page_size, so filters such as status,
        // search or dates are dropped. DRF keeps the request's other query parameters in these
        // links and leaves out the page parameter for page 1.
        String base = request.baseUrl() + request.path.replaceFirst("^/", "");
        return Json.obj("count", rows.size(),
                "next", to < rows.size() ? base + "?page=" + (page + 1) + "&page_size=" + pageSize : null,
                "previous", page > 1 ? base + "?page=" + (page - 1) + "&page_size=" + pageSize : null,
                "results", results);
    }

    public static String money(BigDecimal value) {
        return value == null ? null : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String qty(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String receiptUrl(Request request, Sale sale, String tail) {
        return request.baseUrl() + "api/v1/sales/receipts/" + sale.id + "/" + tail;
    }

    /** SaleItemResponse of each line. */
    private static List<Object> itemsJson(Sale sale) {
        List<Object> items = new ArrayList<>();
        for (Sale.Line line : sale.lines) {
            items.add(Json.obj("id", String.valueOf(line.id), "product", line.productId, "product_name", line.productName,
                    "quantity", qty(line.quantity), "unit_price", money(line.unitPrice), "total_price", money(line.totalPrice),
                    "tax_rate", money(line.taxRate)));
        }
        return items;
    }

    /** SaleResponse. */
    public static Map<String, Object> saleJson(Request request, Sale s) {
        Customer c = s.customerId == null ? null : Customers.table(request.store).get(s.customerId);
        return Json.obj("id", String.valueOf(s.id), "sale_number", s.saleNumber, "receipt_id", s.id,
                "receipt_number", s.receiptNumber, "receipt_print_url", receiptUrl(request, s, "print/"),
                "receipt_preview_url", receiptUrl(request, s, "preview/"), "receipt_pdf_url", receiptUrl(request, s, "pdf/"),
                "receipt_print_queue_url", receiptUrl(request, s, "print/"),
                "customer_name", c == null ? null : c.name, "customer_phone", c == null ? null : c.phone,
                "customer_email", c == null ? null : c.email, "items", itemsJson(s), "status", s.status,
                "total_amount", money(s.totalAmount), "subtotal", money(s.subtotal), "tax_amount", money(s.taxAmount),
                "discount_amount", money(s.discountAmount), "payment_type", s.paymentType,
                "payment_status", s.paymentStatus, "currency", s.currency, "amount_tendered", money(s.amountTendered),
                "change_amount", money(s.changeAmount), "notes", s.notes, "merchant", s.merchantId, "store", s.storeId,
                "customer", s.customerId, "created_at", s.createdAt.toString(), "sale_date", s.createdAt.toString());
    }

    /** CreateSaleResponse. */
    static Map<String, Object> createJson(Request request, Sale s) {
        Customer c = s.customerId == null ? null : Customers.table(request.store).get(s.customerId);
        return Json.obj("success", true, "sale_id", s.id, "sale_number", s.saleNumber, "receipt_id", s.id,
                "receipt_number", s.receiptNumber, "receipt_print_url", receiptUrl(request, s, "print/"),
                "receipt_preview_url", receiptUrl(request, s, "preview/"), "receipt_pdf_url", receiptUrl(request, s, "pdf/"),
                "receipt_print_queue_url", receiptUrl(request, s, "print/"), "total_amount", money(s.totalAmount),
                "payment_amount", money(s.amountTendered), "change_due", money(s.changeAmount),
                "amount_paid", money(s.amountPaid), "balance_due", money(s.balanceDue),
                "created_at", s.createdAt.toString(), "items", itemsJson(s),
                "customer", c == null ? null : Json.obj("id", c.id, "name", c.name, "email", c.email, "phone", c.phone),
                "message", null, "error", null);
    }
}
