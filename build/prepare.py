#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), before the Kotlin and Java compilers.

1. Copies src/main/java to target/src, leaving out what build/excluded/*.txt list; the debug variant
   (argument "debug") has BuildConfig's DEBUG and ENVIRONMENT_SWITCHER_ENABLED true.
2. Puts the classes of every AAR (target/aar, copied there by maven-dependency-plugin) into
   target/classes, so that they are on the compile and test class paths.
3. Runs Debian's aapt over the app's res and the AARs' res: R.java for the app and for each
   library package, and the resource APK that Robolectric loads (test_config.properties).
   aapt v1 knows Android's attributes up to API 29: library entries it can't read (android:lStar
   and other newer android: attributes, <macro>) are dropped from a filtered copy of the res.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
OUT = os.path.join(T, "src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.solbetor.platform"
SDK_PACKAGES = {"com.tordaria.ingosdk.android", "com.lanlazo.misnap.barcode", "com.renvilio.sdk.android", "com.renvilio.sdk.android.ux"}  # outside SDK pieces whose R the tree names


def excluded_patterns():
    pats = []
    folder = os.path.join(ROOT, "build", "excluded")
    for name in sorted(os.listdir(folder)):
        with open(os.path.join(folder, name)) as f:
            for line in f:
                line = line.split("#", 1)[0].strip()
                if line:
                    pats.append(line)
    return pats


def sync_sources():
    pats = excluded_patterns()
    plain = {p for p in pats if not any(c in p for c in "*?[") and not p.endswith("/")}
    dirs = tuple(p for p in pats if p.endswith("/"))
    globs = [p for p in pats if any(c in p for c in "*?[")]
    wanted = set()
    for dirpath, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), SRC)
            if rel in plain or rel.startswith(dirs) or any(fnmatch.fnmatch(rel, g) for g in globs):
                continue
            wanted.add(rel)
    for dirpath, _, files in os.walk(OUT):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), OUT)
            if rel not in wanted:
                os.remove(os.path.join(OUT, rel))
    for rel in wanted:
        s, d = os.path.join(SRC, rel), os.path.join(OUT, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    print(f"prepare: {len(wanted)} source files, {len(pats)} exclusion entries")


def build_config(build_type):
    if build_type == "debug":
        path = os.path.join(OUT, "com", "solbetor", "platform", "BuildConfig.java")
        with open(path) as f:
            text = re.sub(r"\b(DEBUG|ENVIRONMENT_SWITCHER_ENABLED) = false;", r"\1 = true;", f.read())
        with open(path, "w") as f:
            f.write(text)
    print(f"prepare: {build_type} variant")


def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", dump)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    with open(cache) as f:
        return set(f.read().split())


ANDROID_ATTR = re.compile(r'android:(\w+)')


def dedupe_attrs(m):
    seen = set()

    def one(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr\s+name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)


def filter_xml(text, known, is_values):
    if is_values:
        text = re.sub(r"<macro\b[^>]*/>|<macro\b.*?</macro>", "", text, flags=re.S)
        # style items and styleable attrs that name android attributes newer than API 29
        text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                      lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
        text = re.sub(r'<attr\s+name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                      lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', text)
        text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_attrs, text, flags=re.S)
    # attributes in layouts, drawables, colours
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(1) in known or m.group(1) in ("id",) else "", text)
    return text


def unpack_aars():
    """Main AARs (target/aar) go to target/classes, test-only ones (in target/aar-all alone) to
    target/test-classes."""
    x = os.path.join(T, "aar-x")
    known = framework_attrs()
    main = set(os.listdir(os.path.join(T, "aar"))) if os.path.isdir(os.path.join(T, "aar")) else set()
    every = set(os.listdir(os.path.join(T, "aar-all"))) if os.path.isdir(os.path.join(T, "aar-all")) else set()
    libs = []
    for name in sorted(main | every):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(T, "aar" if name in main else "aar-all", name)
        classes = os.path.join(T, "classes" if name in main else "test-classes")
        os.makedirs(classes, exist_ok=True)
        dest = os.path.join(x, name[:-4])
        stamp = os.path.join(dest, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            libdir = os.path.join(dest, "libs")
            jars = [os.path.join(dest, "classes.jar")]
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if (member.endswith(".class") and not member.startswith("META-INF/")) or member.endswith(".kotlin_module"):
                                z.extract(member, classes)
            res = os.path.join(dest, "res")
            macros = {}
            if os.path.isdir(res):
                for dirpath, _, files in os.walk(res):
                    for fn in files:
                        if fn.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                            text = open(os.path.join(dirpath, fn), encoding="utf-8").read()
                            macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, flags=re.S))
                for dirpath, _, files in os.walk(res):
                    for fn in files:
                        if fn.endswith(".xml"):
                            p = os.path.join(dirpath, fn)
                            with open(p, encoding="utf-8") as f:
                                text = f.read()
                            new = filter_xml(text, known, os.path.basename(dirpath).startswith("values"))
                            for _ in range(3):  # a macro may name another
                                new = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)).strip(), new)
                            if not os.path.basename(dirpath).startswith("values"):
                                new = re.sub(r'="@id/', '="@+id/', new)
                            if new != text:
                                with open(p, "w", encoding="utf-8") as f:
                                    f.write(new)
            for d in os.listdir(res) if os.path.isdir(res) else []:
                v = re.search(r"-v(\d+)$", d)
                if v and int(v.group(1)) > 29:  # newer than the framework aapt links against
                    shutil.rmtree(os.path.join(res, d))
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        pkg = None
        if os.path.exists(manifest):
            m = re.search(r'package="([\w.]+)"', open(manifest, encoding="utf-8").read())
            pkg = m and m.group(1)
        res = os.path.join(dest, "res")
        libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     os.path.exists(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")) > 0))
    return libs


def navigation_as_xml(res_dirs):
    """aapt v1 has no navigation resource type: the app's res goes to aapt from a copy in which the
    graphs of res/navigation are xml resources, and add_navigation_class gives R the navigation class."""
    nav = os.path.join(res_dirs[0], "navigation")
    if not os.path.isdir(nav):
        return []
    staged = os.path.join(T, "res-app")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(res_dirs[0], staged, ignore=lambda d, names: ["navigation"] if d == res_dirs[0] else [])
    os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
    for f in os.listdir(nav):
        shutil.copy2(os.path.join(nav, f), os.path.join(staged, "xml", f))
    res_dirs[0] = staged
    return sorted(f[:-4] for f in os.listdir(nav) if f.endswith(".xml"))


def add_navigation_class(r_java, graphs):
    text = open(r_java, encoding="utf-8").read()
    ids = {n: re.search(r"public static final int %s=(0x[0-9a-f]+);" % n,
                        text.split("public static final class xml {")[1]).group(1) for n in graphs}
    fields = "".join(f"        public static final int {n}={v};\n" for n, v in ids.items())
    text = text.rstrip()[:-1] + "    public static final class navigation {\n" + fields + "    }\n}\n"
    open(r_java, "w", encoding="utf-8").write(text)


def restore_lstar(gen):
    """androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar.
    aapt v1 leaves android:lStar (API 31) out of the styleable, so it is put back into each R by its
    framework id, in id order, and the indices after it move up by one."""
    lstar = 0x01010647
    for dirpath, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        p = os.path.join(dirpath, "R.java")
        text = open(p, encoding="utf-8").read()
        m = re.search(r"int\[\] ColorStateListItem = \{([^}]*)\}", text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        ids = sorted([int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))] + [lstar])
        pos = ids.index(lstar)
        text = text[:m.start(1)] + " " + ", ".join("0x%08x" % v for v in ids) + " " + text[m.end(1):]
        text = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);",
                      lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
        text = text.replace("public static final int ColorStateListItem_android_alpha",
                            f"public static final int ColorStateListItem_android_lStar = {pos};\n        "
                            "public static final int ColorStateListItem_android_alpha", 1)
        open(p, "w", encoding="utf-8").write(text)


def run_aapt(libs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [os.path.join(ROOT, "src", "main", "res")] + [r for _, r, _ in libs if r]
    graphs = navigation_as_xml(res_dirs)
    packages = sorted({p for p, r, has_r in libs if p and has_r and p != PACKAGE} | SDK_PACKAGES)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", apk]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("prepare: aapt failed")
    restore_lstar(gen)
    if graphs:
        add_navigation_class(os.path.join(gen, *PACKAGE.split("."), "R.java"), graphs)
    cfg_dir = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n")
        if os.path.isdir(assets):
            f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={PACKAGE}\n")
    print(f"prepare: R for {PACKAGE} and {len(packages)} library packages")


if __name__ == "__main__":
    sync_sources()
    build_config(sys.argv[1] if len(sys.argv) > 1 else "release")
    run_aapt(unpack_aars())
