/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Notifications area: the signed-in user's notifications (BannerApi in the app).
 *
 *   GET  /api/v1/notifications/?page=&page_size=&is_read=   newest first: {"count","next","previous","results"}
 *   GET  /api/v1/notifications/unread-count/                 {"unread_count"}
 *   POST /api/v1/notifications/{id}/read/                    the notification, now read (404 for another user's)
 *   POST /api/v1/notifications/mark-all-read/                {"success","count"}: how many were unread
 *
 * A notification is {"id","notification_type","notification_type_display","title","message","channel","status",
 * "priority","is_read","read_at","action_url","action_text","created_at"}.
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Notification;
import com.caldatec.stub.model.User;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Notifications implements Area {
    public static final String PATH = "/api/v1/notifications/";

    @Override
    public void register(Router router, Store store) {
        router.get(PATH, Notifications::list);
        router.get(PATH + "unread-count/", Notifications::unreadCount);
        router.post(PATH + "mark-all-read/", Notifications::markAllRead);
        router.post(PATH + "{id}/read/", Notifications::markRead);
    }

    private static List<Notification> mine(Request request) {
        int userId = request.requireSession().userId;
        List<Notification> rows = new ArrayList<>(request.store.notifications.where(n -> n.userId == userId));
        rows.sort(Comparator.comparing((Notification n) -> n.createdAt).thenComparing(n -> n.id).reversed());
        return rows;
    }

    static Response list(Request request) {
        int page = Math.max(1, request.queryInt("page", 1));
        int pageSize = Math.min(100, Math.max(1, request.queryInt("page_size", 20)));
        String isRead = request.query("is_read");
        List<Notification> rows = mine(request);
        if (isRead != null && !isRead.isBlank()) {
            boolean read = Boolean.parseBoolean(isRead.trim());
            rows.removeIf(n -> n.isRead != read);
        }
        return Response.ok(Sales.page(request, rows, page, pageSize, Notifications::json));
    }

    static Response unreadCount(Request request) {
        return Response.ok(Json.obj("unread_count", mine(request).stream().filter(n -> !n.isRead).count()));
    }

    static Response markRead(Request request) {
        int userId = request.requireSession().userId;
        Notification n = request.store.notifications.get(request.pathInt("id"));
        if (n == null || n.userId != userId) {
            throw ApiError.notFound("Not found.");
        }
        if (!n.isRead) {
            n.isRead = true;
            n.readAt = Instant.now();
        }
        return Response.ok(json(n));
    }

    static Response markAllRead(Request request) {
        int count = 0;
        for (Notification n : mine(request)) {
            if (!n.isRead) {
                n.isRead = true;
                n.readAt = Instant.now();
                count++;
            }
        }
        return Response.ok(Json.obj("success", true, "count", count));
    }

    /** Adds a notification for a user (the areas that raise one, and the tests' seed). */
    public static Notification notify(Store store, User user, Integer merchantId, String type, String title, String message) {
        Notification n = new Notification();
        n.userId = user.id;
        n.merchantId = merchantId;
        n.type = type;
        n.title = title;
        n.message = message;
        return store.notifications.insert(n);
    }

    static Map<String, Object> json(Notification n) {
        return Json.obj(
                "id", n.id,
                "notification_type", n.type.toUpperCase(Locale.ROOT),
                "notification_type_display", n.type.substring(0, 1).toUpperCase(Locale.ROOT) + n.type.substring(1),
                "title", n.title,
                "message", n.message,
                "channel", "in_app",
                "status", "sent",
                "priority", "NORMAL",
                "is_read", n.isRead,
                "read_at", n.readAt == null ? null : n.readAt.toString(),
                "action_url", n.link,
                "action_text", n.link == null ? null : "Open",
                "created_at", n.createdAt.toString());
    }
}
