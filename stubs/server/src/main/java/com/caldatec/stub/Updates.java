/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * Updates area: the Android update manifest and the release file download.
 *
 *   GET /api/v1/releases/android/update/?current_version=1.0.8&channel=stable     public
 *       -> AndroidUpdateManifestResponse {"available", "platform", "channel", "current_version", "latest"}
 *          latest (ReleaseArtifactDto) is the newest published release of the channel, sent even when it
 *          is not newer (the app then says "You're on the latest version"); available = latest is newer
 *          than current_version. sha256 is the hex SHA-256 of the bytes the download serves.
 *   GET /api/v1/releases/artifacts/{id}/download/                                 public
 *       -> the file (Content-Length, Content-Disposition)
 *
 * Both are public: the update check runs from app start (signed out too, and a 401 from the API host
 * would mark the session expired), and the app downloads with a plain HttpURLConnection that sends no
 * cookies (DownloadUpdateCoroutine).
 */
package com.caldatec.stub;

import com.caldatec.stub.model.Release;
import java.util.Map;

public final class Updates implements Area {
    public static final String MANIFEST_PATH = "/api/v1/releases/android/update/";
    public static final String DOWNLOAD_PATH = "/api/v1/releases/artifacts/{id}/download/";

    @Override
    public void register(Router router, Store store) {
        router.get(MANIFEST_PATH, Updates::manifest).publicAccess();
        router.get(DOWNLOAD_PATH, Updates::download).publicAccess();
    }

    static Response manifest(Request request) {
        String currentVersion = blankToNull(request.query("current_version"));
        String channel = blankToNull(request.query("channel"));
        if (channel == null) {
            channel = "stable";
        }
        Release latest = latest(request.store, "android", channel);
        boolean available = latest != null && (currentVersion == null || compareVersions(latest.version, currentVersion) > 0);
        return Response.ok(Json.obj(
                "available", available,
                "platform", "android",
                "channel", channel,
                "current_version", currentVersion,
                "latest", latest == null ? null : artifact(latest, currentVersion, request.baseUrl())));
    }

    static Response download(Request request) {
        Release release = request.store.releases.get(request.pathInt("id"));
        if (release == null || !release.isPublished) {
            throw ApiError.notFound("Release not found.");
        }
        return Response.bytes(200, release.contentType, release.data())
                .header("Content-Disposition", "attachment; filename=\"" + release.fileName + "\"")
                .header("X-Checksum-SHA256", release.sha256());
    }

    /** The newest published release of a platform and channel, or null. */
    public static Release latest(Store store, String platform, String channel) {
        Release best = null;
        for (Release r : store.releases.where(r -> r.isPublished && r.platform.equals(platform) && r.channel.equals(channel))) {
            if (best == null || compareVersions(r.version, best.version) > 0) {
                best = r;
            }
        }
        return best;
    }

    /** Publishes a release whose file is the given bytes (tests: a new version, a mandatory one...). */
    public static Release publish(Store store, String version, String channel, byte[] bytes, boolean mandatory) {
        Release release = new Release();
        release.version = version;
        release.channel = channel;
        release.fileName = "caldatec-" + version + ".apk";
        release.isMandatory = mandatory;
        release.publishedAt = store.now();
        release.setData(bytes);
        return store.releases.insert(release);
    }

    static Map<String, Object> artifact(Release r, String currentVersion, String baseUrl) {
        boolean mandatory = r.isMandatory || (r.minSupportedVersion != null && currentVersion != null
                && compareVersions(currentVersion, r.minSupportedVersion) < 0);
        return Json.obj(
                "id", r.id,
                "platform", r.platform,
                "channel", r.channel,
                "version", r.version,
                "file_name", r.fileName,
                "file_size_bytes", r.size(),
                "download_url", baseUrl + DOWNLOAD_PATH.substring(1).replace("{id}", String.valueOf(r.id)),
                "sha256", r.sha256(),
                "signature", null,
                "release_notes", r.releaseNotes,
                "system_requirements", r.systemRequirements,
                "is_mandatory", mandatory,
                "is_code_signed", false,
                "published_at", r.publishedAt == null ? null : r.publishedAt.toString());
    }

    /** Compares dotted versions numerically ("1.0.10" > "1.0.9"); a missing part counts as 0. */
    public static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("[^0-9]+");
        String[] pb = b.trim().split("[^0-9]+");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            long va = i < pa.length && !pa[i].isEmpty() ? Long.parseLong(pa[i]) : 0;
            long vb = i < pb.length && !pb[i].isEmpty() ? Long.parseLong(pb[i]) : 0;
            if (va != vb) {
                return Long.compare(va, vb);
            }
        }
        return 0;
    }

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }
}
