import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Build step run by Maven (exec-maven-plugin, generate-sources) as a single-file Java program:
 *   java tools/AndroidResources.java key=value ...
 *
 * 1. unzips every AAR that maven-dependency-plugin copied into aarFiles (target/aar-files);
 * 2. extracts each AAR's classes.jar (and libs/*.jar) into the classes dir (target/classes), so
 *    kotlinc, javac and Surefire all see them without any class-path tricks;
 * 3. copies the app's res and every AAR's res through a filter that makes aapt2-era resources
 *    acceptable to Debian's aapt v1 with an API 29 framework (see filterValues / filterXml);
 * 4. runs aapt once: app res first (highest priority), library res as overlays, R.java for the
 *    app package and (--extra-packages) for every AAR whose R.txt is not empty, and the resource
 *    APK that Robolectric loads;
 * 5. compiles the generated R.java files straight into the classes dir, except those whose package
 *    already has a hand-written R.java/R.kt under sources (src/main/java);
 * 6. writes com/android/tools/test_config.properties into the test classes dir.
 * 0. (always) lays out the sources to compile in sourcesOut (target/sources): src/main/java and stubs/,
 *    less the files and folders that the excluded list (build-excluded.txt) names, one path a line
 *    relative to src/main/java, '#' starting a comment (the reason).
 * Steps 1-5 are skipped when no input changed since the last run.
 */
public class AndroidResources {
    static Map<String, String> opt = new HashMap<>();
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static int frameworkApi;
    static String navigationType;

    public static void main(String[] args) throws Exception {
        for (String s : args) {
            int i = s.indexOf('=');
            opt.put(s.substring(0, i), s.substring(i + 1));
        }
        Path out = Paths.get(opt.get("out"));                     // target/android
        Path aarFiles = Paths.get(opt.get("aarFiles"));           // target/aar-files
        Path classes = Paths.get(opt.get("classes"));             // target/classes
        Path testClasses = Paths.get(opt.get("testClasses"));     // target/test-classes
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath();
        Path appRes = Paths.get(opt.get("res"));
        Path assets = Paths.get(opt.getOrDefault("assets", "src/main/assets"));
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        frameworkApi = Integer.parseInt(opt.getOrDefault("frameworkApi", "29"));
        navigationType = opt.getOrDefault("navigationType", "xml");
        Path sources = Paths.get(opt.getOrDefault("sources", "src/main/java"));
        Path apk = out.resolve("resources.ap_").toAbsolutePath();

        if (opt.containsKey("sourcesOut")) layoutSources(sources, Paths.get(opt.get("stubs")), Paths.get(opt.get("excluded")), Paths.get(opt.get("sourcesOut")));

        String manifestText = Files.readString(manifest);
        String appPackage = attr(manifestText, "package");

        // test_config.properties is cheap: always (re)write it.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n");

        String stamp = fingerprint(aarFiles, appRes, assets, manifest, sources.resolve(appPackage.replace('.', '/')).resolve("R.java"), Paths.get(System.getProperty("jdk.launcher.sourcefile", "tools/AndroidResources.java")));
        Path stampFile = out.resolve("inputs.sha256");
        Path classesStamp = classes.resolve("META-INF/android-resources.sha256");
        if (Files.exists(apk) && stamp.equals(read(stampFile)) && stamp.equals(read(classesStamp))) {
            System.out.println("[android-resources] up to date");
            return;
        }
        long t0 = System.currentTimeMillis();

        // 1. unzip AARs
        Path aarDir = out.resolve("aar");
        deleteTree(aarDir);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Path> libs = new ArrayList<>();
        for (Path aar : aars) {
            Path d = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, d, e -> true);
            libs.add(d);
        }

        // 2. classes.jar (+ libs/*.jar) into target/classes
        Files.createDirectories(classes);
        Map<String, String> owner = new HashMap<>();
        List<String> duplicates = new ArrayList<>();
        for (Path d : libs) {
            String lib = d.getFileName().toString();
            List<Path> jars = new ArrayList<>();
            if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            if (Files.isDirectory(d.resolve("libs")))
                try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            for (Path j : jars)
                unzip(j, classes, e -> {
                    // module-info.class in target/classes would make Surefire use the module path
                    if (e.endsWith("module-info.class") || e.startsWith("META-INF/versions/") || e.equals("META-INF/MANIFEST.MF")
                            || e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) return false;
                    String prev = owner.putIfAbsent(e, lib);
                    if (prev != null && !prev.equals(lib) && e.endsWith(".class")) duplicates.add(e + " (" + prev + ", " + lib + ")");
                    return true;
                });
        }
        if (!duplicates.isEmpty())   // a sign of misaligned versions (e.g. an old -ktx next to its merged successor)
            System.out.println("[android-resources] WARNING " + duplicates.size() + " classes in more than one AAR, e.g. "
                    + duplicates.subList(0, Math.min(5, duplicates.size())));

        // 3. framework attrs known to aapt's -I, then filter all res into target/android/res/<lib>
        for (String line : exec(List.of(aapt, "dump", "resources", framework), false).split("\n")) {
            Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        Path resOut = out.resolve("res");
        deleteTree(resOut);
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path d : libs) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
        for (Path r : resDirs) collectMacros(r);
        // (m) each app resource that a hand-written R file names keeps that number: public.xml derived from them
        String publicXml = derivePublic(sources, appRes);
        List<String> sArgs = new ArrayList<>();
        int n = 0;
        for (Path r : resDirs) {
            Path dst = resOut.resolve(String.format("%03d-%s", n++, r == appRes ? "app" : r.getParent().getFileName()));
            copyFiltered(r, dst);
            if (r == appRes && !publicXml.isEmpty()) {
                Files.createDirectories(dst.resolve("values"));
                Files.writeString(dst.resolve("values/public_from_r.xml"), filterValues(publicXml));
            }
            sArgs.add("-S");
            sArgs.add(dst.toString());
        }

        // 4. aapt
        List<String> pkgs = new ArrayList<>();
        for (Path d : libs) {
            Path rtxt = d.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String p = attr(Files.readString(d.resolve("AndroidManifest.xml")), "package");
                if (p != null && !p.equals(appPackage) && !pkgs.contains(p)) pkgs.add(p);
            }
        }
        // the project's own packages whose code reads an R of its own (argument extraPackages, colon-separated)
        for (String p : opt.getOrDefault("extraPackages", "").split(":"))
            if (!p.isBlank() && !p.equals(appPackage) && !pkgs.contains(p.trim())) pkgs.add(p.trim());
        Path gen = out.resolve("r-src");
        deleteTree(gen);
        Files.createDirectories(gen);
        // (l) the manifest goes through the same attribute filter (e.g. android:enableOnBackInvokedCallback, API 33)
        Path aaptManifest = out.resolve("AndroidManifest.xml");
        Files.writeString(aaptManifest, filterXml(manifestText));
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", aaptManifest.toString(), "-I", framework));
        cmd.addAll(sArgs);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        exec(cmd, true);
        // the application writes R.string.Branding_OrganizationID at start (the MyChart org id, or null when no instance matches)
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        Files.writeString(appR, Files.readString(appR).replace("public static final int Branding_OrganizationID=", "public static Integer Branding_OrganizationID="));

        // 5. compile R classes into target/classes, except for packages that keep a hand-written R in the sources
        List<File> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java"))
                    .filter(p -> { Path rel = gen.relativize(p.getParent());
                                   Path src = Paths.get(opt.getOrDefault("sourcesOut", sources.toString()));
                                   return !Files.exists(src.resolve(rel).resolve("R.java")) && !Files.exists(src.resolve(rel).resolve("R.kt")); })
                    .map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "-proc:none", "-implicit:none"),
                    null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) throw new IllegalStateException("compiling generated R classes failed");
        }
        Files.writeString(stampFile, stamp);
        Files.createDirectories(classesStamp.getParent());
        Files.writeString(classesStamp, stamp);
        System.out.printf("[android-resources] %d AARs, %d R packages, %s in %d ms%n", aars.size(), pkgs.size(), apk, System.currentTimeMillis() - t0);
    }

    // ---------- sources: src/main/java + stubs less the excluded list, as hard links ----------

    static void layoutSources(Path sources, Path stubs, Path excludedList, Path outDir) throws IOException {
        List<String> excluded = new ArrayList<>();
        if (Files.exists(excludedList))
            for (String line : Files.readAllLines(excludedList)) {
                String p = line.replaceAll("#.*", "").trim();
                if (!p.isEmpty()) excluded.add(p);
            }
        deleteTree(outDir);
        int n = 0;
        for (Path root : List.of(sources, stubs)) {
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (root == sources && excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) continue;
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                Path o = outDir.resolve(rel);
                Files.createDirectories(o.getParent());
                try { Files.createLink(o, f.toAbsolutePath()); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, o); }
                n++;
            }
        }
        System.out.println("[android-resources] " + n + " source files laid out in " + outDir + " (" + excluded.size() + " excluded entries)");
    }

    // ---------- numbers kept from the hand-written R files ----------

    static String derivePublic(Path sources, Path appRes) throws IOException {
        Map<String, String> numbers = new TreeMap<>();       // "type/name" -> 0x7f......
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(sources)) {
            rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\$\\w+)?\\.java")).collect(Collectors.toList());
        }
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        for (Path f : rFiles) {
            String t = Files.readString(f), file = f.getFileName().toString();
            if (file.startsWith("R$")) {
                String type = file.substring(2, file.length() - 5);
                Matcher m = field.matcher(t);
                while (m.find()) numbers.putIfAbsent(type + "/" + m.group(1), m.group(2));
            } else {
                Matcher c = Pattern.compile("class (?!R \\{)(\\w+) \\{(.*?)\\n\\s*\\}", Pattern.DOTALL).matcher(t);
                while (c.find()) {
                    Matcher m = field.matcher(c.group(2));
                    while (m.find()) numbers.putIfAbsent(c.group(1) + "/" + m.group(1), m.group(2));
                }
            }
        }
        Map<String, String> defined = new HashMap<>();   // "type/name_with_underscores" -> name as written
        Set<String> pinned = new HashSet<>();
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString().replaceAll("-.*", ""), name = f.getFileName().toString();
                String t = name.endsWith(".xml") ? Files.readString(f) : "";
                if (!dir.equals("values")) defined.put(dir + "/" + name.replaceAll("\\..*", ""), name.replaceAll("\\..*", ""));
                Matcher id = Pattern.compile("\"@\\+id/(\\w+)\"").matcher(t);
                while (id.find()) defined.put("id/" + id.group(1), id.group(1));
                Matcher v = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|plurals|array|string-array|integer-array|drawable|item)\\s+([^>]*?)/?>").matcher(t);
                while (v.find()) {
                    String type = v.group(1), a = v.group(2);
                    Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a), ty = Pattern.compile("type=\"(\\w+)\"").matcher(a);
                    if (!n.find()) continue;
                    if (type.equals("item")) { if (!ty.find()) continue; type = ty.group(1); }
                    if (type.endsWith("-array")) type = "array";
                    defined.put(type + "/" + n.group(1).replace('.', '_'), n.group(1));
                }
                Matcher pub = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"").matcher(t);
                while (pub.find()) pinned.add(pub.group(1) + "/" + pub.group(2));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : numbers.entrySet()) {
            String given = defined.get(e.getKey());
            if (given == null || pinned.contains(e.getKey().split("/")[0] + "/" + given)) continue;
            String[] tn = e.getKey().split("/");
            long v = e.getValue().startsWith("0x") ? Long.parseLong(e.getValue().substring(2), 16) : Long.parseLong(e.getValue());
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0].equals("navigation") ? navigationType : tn[0], given, v));
        }
        return sb.length() == 0 ? "" : "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + sb + "</resources>\n";
    }

    // ---------- resource filtering (aapt2-era library resources -> aapt v1 + API 29 framework) ----------

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    static void copyFiltered(Path res, Path dst) throws IOException {
        try (DirectoryStream<Path> typeDirs = Files.newDirectoryStream(res)) {
            for (Path typeDir : typeDirs) {
                if (!Files.isDirectory(typeDir)) continue;
                String dir = typeDir.getFileName().toString();
                Matcher v = VERSION_QUALIFIER.matcher(dir);
                if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) continue;  // (a) e.g. values-v31, color-v31
                // (b) aapt v1 has no "navigation" resource type: nav graphs go to another compiled-XML type
                //     (default xml; NavInflater only calls Resources.getXml, so any such type works)
                String outDir = dir.startsWith("navigation") ? navigationType + dir.substring("navigation".length()) : dir;
                try (DirectoryStream<Path> files = Files.newDirectoryStream(typeDir)) {
                    for (Path f : files) {
                        Path o = dst.resolve(outDir).resolve(f.getFileName().toString());
                        Files.createDirectories(o.getParent());
                        String name = f.getFileName().toString();
                        if (name.endsWith(".xml")) {
                            String t = Files.readString(f);
                            t = t.replace("@navigation/", "@" + navigationType + "/").replace("type=\"navigation\"", "type=\"" + navigationType + "\"");
                            t = dir.startsWith("values") ? filterValues(t) : filterXml(t);
                            Files.writeString(o, inlineMacros(t));
                        } else {
                            Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String inlineMacros(String t) {
        for (int i = 0; i < 5 && t.contains("@macro/"); i++)
            t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        return t;
    }

    static String filterValues(String t) {
        // (k) an id pinned in public.xml must be defined in values for aapt v1 (an @+id in a layout is too late)
        t = Pattern.compile("<public\\s+type=\"id\"\\s+name=\"([^\"]+)\"[^>]*/>").matcher(t)
                .replaceAll(m -> Matcher.quoteReplacement(m.group() + "<item type=\"id\" name=\"" + m.group(1) + "\"/>"));
        // (c) <macro> is aapt2-only: drop (its uses are inlined)
        t = t.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // (d) aapt2's <id name="x"/> shorthand
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // (e) a fraction in a <dimen> (material: <dimen name="m3_fab_corner_size">30%</dimen>)
        t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // (f) a format on a framework attr inside a declare-styleable (constraintlayout) = redefinition for aapt v1
        t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:\\w+)\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<attr\\s+name=\"(android:\\w+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
        // (g) framework attrs newer than the -I framework (android:lStar, API 31) in a declare-styleable become a
        //     private attr "android_lStar": the R field (ColorStateListItem_android_lStar) still exists
        t = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(t).replaceAll(m -> frameworkAttrs.contains(m.group(1))
                ? Matcher.quoteReplacement(m.group())
                : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
        //     ... and style items that set such attrs are dropped
        t = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(t).replaceAll(m -> frameworkAttrs.contains(m.group(1))
                ? Matcher.quoteReplacement(m.group()) : "");
        // (h) the same attr twice in one declare-styleable
        t = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(t).replaceAll(m -> {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("\\s*<attr name=\"([^\"]+)\"[^>]*?/>").matcher(m.group());
            StringBuilder sb = new StringBuilder();
            while (a.find()) a.appendReplacement(sb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(sb);
            return Matcher.quoteReplacement(sb.toString());
        });
        return t;
    }

    static String filterXml(String t) {
        // (i) aapt v1 wants an id defined before "@id/x" is used (aapt2 does not): "@+id/x" defines it
        t = t.replace("\"@id/", "\"@+id/");
        // (j) XML attributes in the android namespace newer than the framework are dropped
        t = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(t).replaceAll(m -> frameworkAttrs.contains(m.group(1))
                ? Matcher.quoteReplacement(m.group()) : "");
        return t;
    }

    // ---------- helpers ----------

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static String read(Path p) throws IOException {
        return Files.exists(p) ? Files.readString(p) : "";
    }

    static String fingerprint(Path... roots) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (String k : new TreeSet<>(opt.keySet())) md.update((k + "=" + opt.get(k) + "\n").getBytes(StandardCharsets.UTF_8));
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    md.update((p + ":" + Files.size(p) + ":" + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path o = dest.resolve(e.getName()).normalize();
                if (!o.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(o.getParent());
                Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static String exec(List<String> cmd, boolean echo) throws Exception {
        Process pr;
        try {
            pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException(cmd.get(0) + " not found: apt-get install aapt android-framework-res", e);
        }
        String output = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (echo && !output.isBlank()) System.out.print(output);
        if (rc != 0) {
            if (!echo) System.out.print(output);
            throw new IllegalStateException(cmd.get(0) + " exited with " + rc);
        }
        return output;
    }
}
