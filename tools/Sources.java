// Build tool (run by app/pom.xml as a single-file Java program): mirrors the project's sources into the folder the
// compilers read, leaving out every file or folder named in the lists of app/excluded/*.txt (one path a line,
// relative to src/main/java; '#' starts a comment). The lists only shrink as parts are brought into the build.
// Usage: java Sources.java <src/main/java> <lists dir> <out dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Sources {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), lists = Paths.get(args[1]), out = Paths.get(args[2]);
        Set<String> excluded = new HashSet<>();
        if (Files.isDirectory(lists)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(lists, "*.txt")) {
                for (Path list : ds) {
                    for (String line : Files.readAllLines(list)) {
                        String l = line.replaceAll("#.*", "").trim();
                        if (!l.isEmpty()) excluded.add(l.replaceAll("/+$", ""));
                    }
                }
            }
        }
        Set<Path> wanted = new HashSet<>();
        int kept = 0;
        try (var walk = Files.walk(src)) {
            for (Path p : walk.filter(Files::isRegularFile).toList()) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (isExcluded(rel, excluded)) continue;
                Path t = out.resolve(rel);
                wanted.add(t);
                kept++;
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(p))
                        && Files.size(t) == Files.size(p)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(out)) {
            try (var walk = Files.walk(out)) {
                for (Path p : walk.sorted(Comparator.reverseOrder()).toList()) {
                    if (Files.isRegularFile(p) && !wanted.contains(p)) Files.delete(p);
                    else if (Files.isDirectory(p) && !p.equals(out) && isEmpty(p)) Files.delete(p);
                }
            }
        }
        System.out.println("Sources in the build: " + kept + " files (" + excluded.size() + " list entries left out)");
    }

    static boolean isExcluded(String rel, Set<String> excluded) {
        for (String path = rel; ; ) {
            if (excluded.contains(path)) return true;
            int slash = path.lastIndexOf('/');
            if (slash < 0) return false;
            path = path.substring(0, slash);
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir)) { return !ds.iterator().hasNext(); }
    }
}
