#!/usr/bin/env python3
"""The Android part of the Maven build: run by exec-maven-plugin in generate-sources.

Usage: android.py TARGET_DIR FRAMEWORK_RES_APK

- Unpacks each AAR listed in TARGET_DIR/aars.txt (written by dependency:list) and puts its
  classes.jar and libs/*.jar on the class path: TARGET_DIR/classes, or test-classes for test scope.
- Links src/main/res with the AARs' res (consumers first) by Debian's aapt into
  TARGET_DIR/resources.ap_ and the app's R.java.
- Writes each library's R from its own R.txt, with the final ids from the app's R.txt.
"""
import os
import re
import subprocess
import sys
import zipfile

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
gen = os.path.join(target, "generated-sources", "r")
# Its R.java is part of the sources, and res/values/public.xml keeps its ids.
OWN_R = {"androidx.cardview", "com.garririo.highway"}


def unpack_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name != "META-INF/MANIFEST.MF":
                z.extract(name, into)


def fix_res(res):
    """Rewrites the AAR syntax that aapt1 rejects."""
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = text
            if folder.startswith("values"):
                fixed = re.sub(r"<id name=", '<item type="id" name=', fixed)
                fixed = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", fixed)
                fixed = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", fixed)
            elif folder.startswith("layout"):
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)


def read_symbols(path):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { ... }'."""
    symbols = {}
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(kind, rtype, name)] = value
    return symbols


def write_r(package, names, final):
    classes = {}
    for key in sorted(names):
        if key in final:
            classes.setdefault(key[1], []).append((key[0], key[2], final[key]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in sorted(classes.items()):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in fields:
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen, package.replace(".", os.sep))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


aars = []
with open(os.path.join(target, "aars.txt")) as f:
    for line in f:
        m = re.match(r"\s*([^:\s]+):([^:]+):aar:([^:]+):(\w+):(\S+\.aar)", line)
        if m:
            aars.append(m.groups())

res_dirs = []
libraries = []
for group, artifact, version, scope, path in aars:
    unpacked = os.path.join(target, "aar", "%s-%s-%s" % (group, artifact, version))
    with zipfile.ZipFile(path) as z:
        z.extractall(unpacked)
    classes = os.path.join(target, "test-classes" if scope == "test" else "classes")
    jars = [os.path.join(unpacked, "classes.jar")]
    libs = os.path.join(unpacked, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            unpack_jar(jar, classes)
    if scope == "test":
        continue
    res = os.path.join(unpacked, "res")
    if os.path.isdir(res) and os.listdir(res):
        fix_res(res)
        res_dirs.append(res)
    with open(os.path.join(unpacked, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    libraries.append((package, os.path.join(unpacked, "R.txt")))

symbols_dir = os.path.join(target, "r")
os.makedirs(gen, exist_ok=True)
os.makedirs(symbols_dir, exist_ok=True)
command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-S", os.path.join(root, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
# This aapt writes R.java into the -J folder itself, not into the package's folders.
command += ["-J", symbols_dir, "--output-text-symbols", symbols_dir,
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)
app_r = os.path.join(gen, "com", "garririo", "highway")
os.makedirs(app_r, exist_ok=True)
os.replace(os.path.join(symbols_dir, "R.java"), os.path.join(app_r, "R.java"))

final = read_symbols(os.path.join(symbols_dir, "R.txt"))
names = {}
for package, r_txt in libraries:
    if package not in OWN_R and os.path.isfile(r_txt) and os.path.getsize(r_txt):
        names.setdefault(package, set()).update(read_symbols(r_txt))
for package, keys in names.items():
    write_r(package, keys, final)
