/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The server: HTTPS on 127.0.0.1 with a self-signed certificate for localhost, every area of Areas.ALL
 * registered on one router, data in memory (Store, seeded by Seed).
 *
 * Tests:
 *   StubServer server = StubServer.start(0);          // 0 = any free port
 *   server.trustGlobally();                           // or set javax.net.ssl.trustStore* from
 *                                                     // trustStorePath()/trustStorePassword()/trustStoreType()
 *   String api = server.apiBaseUrl();                 // https://localhost:PORT/api/v1/
 *   server.store().users...                           // seed or inspect data
 *   server.stop();
 *
 * Standalone: java -cp stub-server.jar:gson.jar com.caldatec.stub.StubServer [--port N] [--quiet]
 * prints the base URL and the truststore, then serves until killed.
 */
package com.caldatec.stub;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public final class StubServer {
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private final SelfSignedCert cert;

    private StubServer(HttpsServer server, ExecutorService executor, Store store, Router router, SelfSignedCert cert) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.router = router;
        this.cert = cert;
    }

    /** Starts a seeded server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return start(port, true);
    }

    /** Starts a server, with the seed data or with an empty store. */
    public static StubServer start(int port, boolean seed) throws IOException {
        SelfSignedCert cert = SelfSignedCert.get();
        SSLContext sslContext;
        try {
            sslContext = cert.serverContext();
        } catch (Exception e) {
            throw new IOException("cannot load the stub server's keystore", e);
        }
        Store store = new Store();
        if (seed) {
            Seed.load(store);
        }
        Router router = new Router(store);
        for (Supplier<Area> area : Areas.ALL) {
            area.get().register(router, store);
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        AtomicInteger threads = new AtomicInteger();
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", router);
        server.start();
        return new StubServer(server, executor, store, router, cert);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. https://localhost:41234/ */
    public String baseUrl() {
        return "https://localhost:" + port() + "/";
    }

    /** e.g. https://localhost:41234/api/v1/ (what the app's placeholder hosts stand for). */
    public String apiBaseUrl() {
        return baseUrl() + "api/v1/";
    }

    public Store store() {
        return store;
    }

    /** The router, should a test want an extra route. */
    public Router router() {
        return router;
    }

    public String trustStorePath() {
        return cert.trustStore.toString();
    }

    public String trustStorePassword() {
        return cert.password;
    }

    public String trustStoreType() {
        return SelfSignedCert.STORE_TYPE;
    }

    /** The server certificate as PEM (for OkHttp HandshakeCertificates, curl --cacert...). */
    public String certificatePemPath() {
        return cert.certificatePem.toString();
    }

    public X509TrustManager trustManager() throws Exception {
        return cert.trustManager();
    }

    /** A client SSLContext trusting this server's certificate. */
    public SSLContext clientSslContext() throws Exception {
        return cert.clientContext();
    }

    /**
     * Makes this JVM trust the server: sets javax.net.ssl.trustStore* (read by SSLContexts made later)
     * and replaces the default SSLContext and HttpsURLConnection's default socket factory (already
     * made ones). Other HTTPS hosts are no longer trusted afterwards.
     */
    public void trustGlobally() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", trustStoreType());
        SSLContext context = clientSslContext();
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Logs each request and its status to stderr. */
    public StubServer logRequests(boolean on) {
        router.logRequests = on;
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        boolean quiet = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port":
                    if (i + 1 >= args.length) {
                        usage();
                    }
                    port = Integer.parseInt(args[++i]);
                    break;
                case "--quiet":
                    quiet = true;
                    break;
                default:
                    usage();
            }
        }
        StubServer server = start(port).logRequests(!quiet);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("Stub server: " + server.baseUrl());
        System.out.println("API base URL: " + server.apiBaseUrl());
        System.out.println("Truststore: " + server.trustStorePath() + " (type " + server.trustStoreType()
                + ", password " + server.trustStorePassword() + ")");
        System.out.println("Certificate (PEM): " + server.certificatePemPath());
        System.out.println("Seeded sign-in: " + Seed.OWNER_EMAIL + " / " + Seed.OWNER_PASSWORD);
        System.out.flush();
        stopped.await();
    }

    private static void usage() {
        System.err.println("usage: StubServer [--port N] [--quiet]");
        System.exit(2);
    }
}
