// Build tool (run by libs/pom.xml as a single-file Java program): merges the classes of every AAR into the libs
// module's classes and explodes each AAR's res/, R.txt and AndroidManifest.xml for aapt.
// Usage: java Merge.java <dir with .aar files> <classes out dir> <exploded out dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Merge {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), exploded = Paths.get(args[2]);
        Files.createDirectories(classes);
        // Clearing this first keeps a second run from listing each service provider twice, since
        // unjar appends to these files rather than replacing them.
        deleteTree(classes.resolve("META-INF/services"));
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(files::add); }
        // Sorting fixes the order, so when two AARs hold the same class path, the one that sorts
        // last wins through REPLACE_EXISTING in unjar.
        Collections.sort(files);
        for (Path aar : files) {
            // For example, "core-1.0.aar" becomes "core-1.0", so its resources land under
            // exploded/core-1.0/res/.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = exploded.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path target = out.resolve(n);
                        Files.createDirectories(target.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        // Only XML under res/ is rewritten; the manifest, R.txt and non-XML
                        // resources are copied byte for byte.
                        if (n.startsWith("res/") && n.endsWith(".xml")) bytes = fix(new String(bytes, "UTF-8")).getBytes("UTF-8");
                        Files.write(target, bytes);
                    }
                }
            }
        }
        System.out.println("Merged " + files.size() + " AARs");
    }

    /** aapt 10 rejects {@code <id name="x"/>} and the API 31 attribute android:lStar. */
    static String fix(String xml) {
        // For example, <id name="tag"/> and <id name="tag"></id> both become <item type="id"
        // name="tag"/>, while the lStar attribute, its attr declaration and any style item for it
        // are removed.
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests and .SF, .RSA and .DSA files are skipped, so none of them reach the
            // merged classes folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
            if (n.startsWith("META-INF/services/")) {
                Path t = classes.resolve(n);
                Files.createDirectories(t.getParent());
                byte[] b = zin.readAllBytes();
                // Service files from several jars are concatenated into one, and a missing final
                // newline is added so the next jar's first entry does not run onto this jar's last
                // line.
                Files.write(t, b, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                if (b.length > 0 && b[b.length - 1] != '\n') Files.write(t, new byte[]{'\n'}, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                continue;
            }
            Path t = classes.resolve(n);
            Files.createDirectories(t.getParent());
            // Any other entry overwrites a file of the same path left by an earlier jar.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
