#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources), for Debian's aapt v1.

1. Copies src/main/java into <build>/app-src, less the sources the pom still excludes.
2. Unpacks each AAR and puts its classes on the class path (<build>/classes; test AARs: test-classes).
3. Copies each AAR's res/ into <build>/aar-res with the rewrites aapt v1 needs.
4. Writes <build>/gen-res/values/public.xml from the given R.java files, so that their ids hold.
5. Packages the resources with aapt into <build>/app.ap_ and adds the libraries' R.java files
   (not aapt's copies of the two given R classes) to app-src.

Usage: android.py <build dir> <framework-res.apk> <app res dir> [excluded sources, comma or space
separated]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(BASE, "src/main/java")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
GIVEN_R = ["com/prilafen/prilafen/R.java", "androidx/recyclerview/R.java"]
TEST_AARS = {"androidx.test.monitor"}

build, framework, RES = sys.argv[1], sys.argv[2], sys.argv[3]
excluded = set(re.split(r"[\s,]+", sys.argv[4].strip())) - {""} if len(sys.argv) > 4 else set()


def copy_sources():
    out = os.path.join(build, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    for top, _, files in os.walk(JAVA):
        for name in files:
            src = os.path.join(top, name)
            rel = os.path.relpath(src, JAVA)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(src, os.path.join(out, rel))
    return out


def unpack_classes(aar_dir, name):
    target = os.path.join(build, "test-classes" if name in TEST_AARS else "classes")
    stamp = os.path.join(build, "aars", name + ".unpacked")
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                        z.extract(entry, target)
    open(stamp, "w").close()


def rewrite(path, text, name):
    if "/values" in path:
        text = re.sub(r"<id\s+name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
        text = re.sub(r"<id\s+name=(\"[^\"]*\")\s*>\s*</id>", r'<item type="id" name=\1/>', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
        text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                            '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
        if name.endswith(".constraintlayout"):
            text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", text)
            text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(aar_dir, name):
    src = os.path.join(aar_dir, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    out = os.path.join(build, "aar-res", name)
    shutil.rmtree(out, ignore_errors=True)
    for folder in os.listdir(src):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 31:
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    text = rewrite(os.path.join(folder, f), fh.read(), name)
                with open(os.path.join(out, folder, f), "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copy2(path, os.path.join(out, folder, f))
    return out


def defined_resources(res_dirs):
    """(type, name) of every resource the res folders define; names with '.' kept as '_'."""
    found = set()
    value_tags = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
                  "array": "array", "string-array": "array", "integer-array": "array",
                  "bool": "bool", "integer": "integer", "attr": "attr", "plurals": "plurals",
                  "fraction": "fraction", "declare-styleable": "styleable"}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(res, folder)):
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                    continue
                with open(os.path.join(res, folder, f), encoding="utf-8") as fh:
                    text = fh.read()
                for tag, name in re.findall(r"<([a-z-]+)\b[^>]*?\bname=\"([^\"]+)\"", text):
                    if tag == "item":
                        continue
                    if tag in value_tags:
                        found.add((value_tags[tag], name.replace(".", "_")))
                for attrs in re.findall(r"<item\b([^>]*)>", text):
                    t = re.search(r'type="([^"]+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        found.add((t.group(1), n.group(1).replace(".", "_")))
    return found


def public_xml(res_dirs):
    defined = defined_resources(res_dirs)
    real_names = {}
    for res in res_dirs:
        for top, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and "/values" in top:
                    with open(os.path.join(top, f), encoding="utf-8") as fh:
                        for n in re.findall(r"<style\b[^>]*\bname=\"([^\"]+)\"", fh.read()):
                            real_names[("style", n.replace(".", "_"))] = n
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for given in GIVEN_R:
        with open(os.path.join(JAVA, given), encoding="utf-8") as fh:
            text = fh.read()
        for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
            if kind == "styleable":
                continue
            for name, value in re.findall(r"public static int (\w+) = (-?\w+);", body):
                rid = int(value, 0) & 0xFFFFFFFF
                if kind == "id":
                    lines.append(f'  <item type="id" name="{name}"/>')
                elif (kind, name) not in defined:
                    continue
                real = real_names.get((kind, name), name)
                lines.append(f'  <public type="{kind}" name="{real}" id="0x{rid:08x}"/>')
    lines.append("</resources>")
    out = os.path.join(build, "gen-res", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "public.xml"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")
    return os.path.dirname(out)


def main():
    app_src = copy_sources()
    aars = os.path.join(build, "aars")
    lib_res, packages = [], []
    for aar in sorted(f for f in os.listdir(aars) if f.endswith(".aar")):
        name = aar[:-len(".aar")]
        aar_dir = os.path.join(aars, name)
        if not os.path.isdir(aar_dir):
            with zipfile.ZipFile(os.path.join(aars, aar)) as z:
                z.extractall(aar_dir)
        unpack_classes(aar_dir, name)
        if name in TEST_AARS:
            continue
        res = copy_res(aar_dir, name)
        if res:
            lib_res.append(res)
            with open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8") as fh:
                packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
    app_res = [RES] if os.path.isdir(RES) else []
    gen_res = public_xml(app_res + lib_res)
    r_gen = os.path.join(build, "r-gen")
    shutil.rmtree(r_gen, ignore_errors=True)
    os.makedirs(r_gen)
    cmd = ["aapt", "package", "-f", "-m", "-M", MANIFEST]
    for res in app_res + [gen_res] + lib_res:
        cmd += ["-S", res]
    cmd += ["--auto-add-overlay", "-I", framework, "-J", r_gen,
            "--extra-packages", ":".join(packages), "-F", os.path.join(build, "app.ap_")]
    subprocess.run(cmd, check=True)
    for top, _, files in os.walk(r_gen):
        for f in files:
            rel = os.path.relpath(os.path.join(top, f), r_gen)
            if rel not in GIVEN_R:
                os.makedirs(os.path.join(app_src, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(top, f), os.path.join(app_src, rel))


if __name__ == "__main__":
    main()
