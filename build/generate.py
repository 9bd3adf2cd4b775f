#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to <buildDir>/aar-files and
puts their classes in <buildDir>/classes, copies src/main/java minus the left-out list into
<buildDir>/src-included, runs Debian's aapt over src/main/res and the AARs' res to make R and
resources.ap_, and writes Robolectric's test_config.properties. Usage: generate.py <buildDir> <left-out.txt>"""
import fnmatch, io, os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build, leftout = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src/main/java")

patterns = [l.strip() for l in open(leftout) if l.strip() and not l.startswith("#")] if os.path.exists(leftout) else []
dest = os.path.join(build, "src-included")
shutil.rmtree(dest, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if not any(fnmatch.fnmatch(rel, p) for p in patterns):
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(dest, rel))

aars = os.path.join(build, "aar")
for f in sorted(os.listdir(os.path.join(build, "aar-files"))):
    out = os.path.join(aars, f[:-4])
    if os.path.isdir(out):
        continue
    with zipfile.ZipFile(os.path.join(build, "aar-files", f)) as aar:
        aar.extractall(out)
        jars = [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for n in jars:
            with zipfile.ZipFile(io.BytesIO(aar.read(n))) as jar:
                jar.extractall(os.path.join(build, "classes"), [m for m in jar.namelist() if not m.startswith("META-INF/") or m.endswith(".kotlin_module")])

# The AARs' res, as aapt 1 gets them: androidx.core's values declare android:lStar (API 31), which
# Debian's framework-res (API 29) lacks, so that one line is dropped from the copy; aapt2's <id name=""/>
# is written in aapt 1's form.
res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    manifest = os.path.join(aars, name, "AndroidManifest.xml")
    if os.path.exists(manifest):
        packages.append(ElementTree.parse(manifest).getroot().get("package"))
    res = os.path.join(aars, name, "res")
    if os.path.isdir(res) and os.listdir(res):
        copy = os.path.join(build, "aar-res", name)
        if not os.path.isdir(copy):
            shutil.copytree(res, copy)
            for d, _, files in os.walk(copy):
                for f in files:
                    if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                        p = os.path.join(d, f)
                        text = open(p, encoding="utf-8").read()
                        fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                        if fixed != text:
                            open(p, "w", encoding="utf-8").write(fixed)
        res_dirs.append(copy)

manifest = os.path.join(root, "src/main/AndroidManifest.xml")
gen = os.path.join(build, "generated-sources/r")
os.makedirs(gen, exist_ok=True)
apk = os.path.join(build, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk,
       "--extra-packages", ":".join(p for p in packages if p and p != "com.evdevo")]
if os.path.isdir(os.path.join(root, "src/main/res")):
    cmd += ["-S", os.path.join(root, "src/main/res")]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
for name in sorted(os.listdir(aars)):  # the AARs' assets too (libphonenumber's metadata)
    if os.path.isdir(os.path.join(aars, name, "assets")) and os.listdir(os.path.join(aars, name, "assets")):
        cmd += ["-A", os.path.join(aars, name, "assets")]
subprocess.run(cmd, check=True)

config = os.path.join(build, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
            f"android_merged_assets={assets}\nandroid_custom_package=com.evdevo\n")
