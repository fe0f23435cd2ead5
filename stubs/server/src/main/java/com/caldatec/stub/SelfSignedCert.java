/*
 * Stand-in for the app's backend, written for tests and the start command (stubs/server).
 * The server's TLS identity: a self-signed certificate for localhost / 127.0.0.1 made at start by the
 * JDK's keytool into a temporary directory (made once per JVM and reused by every server started in it),
 * plus a truststore holding only that certificate, for clients.
 */
package com.caldatec.stub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SelfSignedCert {
    public static final String ALIAS = "caldatec-stub-server";
    public static final String STORE_TYPE = "PKCS12";

    private static SelfSignedCert shared;

    public final Path directory;
    public final Path keyStore;
    public final Path trustStore;
    public final Path certificatePem;
    public final String password;

    private SelfSignedCert(Path directory, String password) {
        this.directory = directory;
        this.keyStore = directory.resolve("server-keystore.p12");
        this.trustStore = directory.resolve("truststore.p12");
        this.certificatePem = directory.resolve("server-cert.pem");
        this.password = password;
    }

    /** The JVM's certificate, made on first use. */
    public static synchronized SelfSignedCert get() throws IOException {
        if (shared == null) {
            shared = create();
        }
        return shared;
    }

    private static SelfSignedCert create() throws IOException {
        Path dir = Files.createTempDirectory("caldatec-stub-tls");
        SelfSignedCert cert = new SelfSignedCert(dir, Store.randomKey(24));
        cert.keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-sigalg", "SHA256withRSA",
                "-validity", "825", "-dname", "CN=localhost, O=Caldatec stub server",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-keystore", cert.keyStore.toString(), "-storetype", STORE_TYPE,
                "-storepass", cert.password, "-keypass", cert.password);
        cert.keytool("-exportcert", "-rfc", "-alias", ALIAS, "-keystore", cert.keyStore.toString(),
                "-storetype", STORE_TYPE, "-storepass", cert.password, "-file", cert.certificatePem.toString());
        cert.keytool("-importcert", "-noprompt", "-alias", ALIAS, "-file", cert.certificatePem.toString(),
                "-keystore", cert.trustStore.toString(), "-storetype", STORE_TYPE, "-storepass", cert.password);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> deleteTree(dir)));
        return cert;
    }

    private void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output;
        try (InputStream in = process.getInputStream()) {
            output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("keytool timed out: " + args[0]);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while running keytool", e);
        }
        if (process.exitValue() != 0) {
            throw new IOException("keytool " + args[0] + " failed (" + process.exitValue() + "): " + output);
        }
    }

    /** The server side: key managers from the keystore. */
    public SSLContext serverContext() throws Exception {
        KeyStore ks = load(keyStore);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** A trust manager that trusts this certificate only. */
    public X509TrustManager trustManager() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(load(trustStore));
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    /** A client SSLContext that trusts this certificate only. */
    public SSLContext clientContext() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{trustManager()}, null);
        return context;
    }

    private KeyStore load(Path path) throws Exception {
        KeyStore ks = KeyStore.getInstance(STORE_TYPE);
        try (InputStream in = Files.newInputStream(path)) {
            ks.load(in, password.toCharArray());
        }
        return ks;
    }

    private static void deleteTree(Path dir) {
        try (Stream<Path> paths = Files.walk(dir)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort at exit
        }
    }
}
