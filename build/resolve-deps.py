#!/usr/bin/env python3
"""Writes the library dependencies into pom.xml, flattened.

Android libraries are AARs whose POMs name their own AAR dependencies without a type, so Maven
looks for jars that don't exist. This script reads build/deps.txt (one groupId:artifactId:version
a line; a root's version wins), walks the POMs like Gradle does (the highest version asked for
wins), and writes every artifact of the closure between the markers in pom.xml, each with its
real type and with its own transitive dependencies excluded.

Usage (from the project's root): python3 build/resolve-deps.py
"""
import os
import re
import sys
import urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
LOCAL = os.path.expanduser("~/.m2/repository")
BEGIN, END = "<!-- deps:begin -->", "<!-- deps:end -->"
_cache = {}


def fetch_pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    path = os.path.join(LOCAL, rel)
    data = None
    if os.path.exists(path):
        with open(path, "rb") as f:
            data = f.read()
    else:
        try:
            with urllib.request.urlopen(f"{REPO}/{rel}", timeout=60) as r:
                data = r.read()
        except Exception as e:
            print(f"resolve-deps: no POM for {g}:{a}:{v} ({e})", file=sys.stderr)
    _cache[key] = parse(data, g, a, v) if data else None
    return _cache[key]


def strip(tag):
    return tag.split("}", 1)[-1]


def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None


def text(el, name, default=None):
    c = child(el, name) if el is not None else None
    return c.text.strip() if c is not None and c.text else default


def deps_of(el):
    out = []
    if el is None:
        return out
    for d in el:
        if strip(d.tag) != "dependency":
            continue
        excl = set()
        ex = child(d, "exclusions")
        if ex is not None:
            for e in ex:
                excl.add((text(e, "groupId"), text(e, "artifactId")))
        out.append({"g": text(d, "groupId"), "a": text(d, "artifactId"), "v": text(d, "version"),
                    "scope": text(d, "scope", "compile"), "type": text(d, "type", "jar"),
                    "optional": text(d, "optional", "false") == "true", "excl": excl})
    return out


def parse(data, g, a, v):
    root = ET.fromstring(re.sub(rb"<\?xml[^>]*\?>", b"", data, count=1))
    props, mgmt = {}, {}
    parent = child(root, "parent")
    if parent is not None:
        pp = fetch_pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        if pp:
            props.update(pp["props"])
            mgmt.update(pp["mgmt"])
    pr = child(root, "properties")
    if pr is not None:
        for p in pr:
            props[strip(p.tag)] = (p.text or "").strip()
    props.update({"project.groupId": g, "project.artifactId": a, "project.version": v,
                  "pom.version": v, "version": v, "project.parent.version":
                      text(parent, "version", v) if parent is not None else v})

    def interp(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = child(root, "dependencyManagement")
    for d in deps_of(child(dm, "dependencies") if dm is not None else None):
        d = {k: interp(x) if isinstance(x, str) else x for k, x in d.items()}
        if d["scope"] == "import":
            bom = fetch_pom(d["g"], d["a"], d["v"])
            if bom:
                for k, x in bom["mgmt"].items():
                    mgmt.setdefault(k, x)
        else:
            mgmt[(d["g"], d["a"])] = d["v"]
    deps = []
    for d in deps_of(child(root, "dependencies")):
        d = {k: interp(x) if isinstance(x, str) else x for k, x in d.items()}
        if not d["v"]:
            d["v"] = mgmt.get((d["g"], d["a"]))
        deps.append(d)
    return {"packaging": text(root, "packaging", "jar"), "props": props, "mgmt": mgmt, "deps": deps}


def vkey(v):
    v = re.sub(r"[\[\]()]", "", v).split(",")[0]
    parts = re.split(r"[.\-]", v)
    return [(0, int(p), "") if p.isdigit() else (-1, 0, p) for p in parts]


def clean(v):
    return re.sub(r"[\[\]()]", "", v).split(",")[0].strip()


def main():
    roots, types = [], {}
    with open("build/deps.txt") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                g, a, v, *typ = line.split(":")  # an optional 4th field gives the type of a POM that names none
                roots.append((g, a, v))
                if typ:
                    types[(g, a)] = typ[0]
    pinned = {(g, a): v for g, a, v in roots}
    selected = dict(pinned)
    while True:
        asked = dict(pinned)
        seen = set()
        stack = [(g, a, frozenset()) for g, a, _ in roots]
        while stack:
            g, a, excl = stack.pop()
            if (g, a) in seen:
                continue
            seen.add((g, a))
            pom = fetch_pom(g, a, selected[(g, a)])
            if not pom:
                continue
            for d in pom["deps"]:
                if d["scope"] not in ("compile", "runtime") or d["optional"] or not d["v"]:
                    continue
                if (d["g"], d["a"]) in excl or (d["g"], "*") in excl or ("*", "*") in excl:
                    continue
                k, v = (d["g"], d["a"]), clean(d["v"])
                if k not in pinned and (k not in asked or vkey(v) > vkey(asked[k])):
                    asked[k] = v
                if k not in selected:
                    selected[k] = asked[k]
                stack.append((d["g"], d["a"], excl | d["excl"]))
        if all(selected.get(k) == v for k, v in asked.items()):
            break
        selected.update(asked)
    lines = []
    for (g, a) in sorted(seen):
        v = selected[(g, a)]
        pom = fetch_pom(g, a, v)
        if not pom or pom["packaging"] == "pom":
            continue
        typ = types.get((g, a)) or ("aar" if pom["packaging"] == "aar" else "jar")
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     + (f"<type>{typ}</type>" if typ != "jar" else "")
                     + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                       "</exclusions></dependency>")
    with open("pom.xml") as f:
        pom_text = f.read()
    start, end = pom_text.index(BEGIN) + len(BEGIN), pom_text.index(END)
    with open("pom.xml", "w") as f:
        f.write(pom_text[:start] + "\n" + "\n".join(lines) + "\n    " + pom_text[end:])
    print(f"resolve-deps: {len(lines)} artifacts written to pom.xml")


if __name__ == "__main__":
    main()
