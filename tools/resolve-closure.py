#!/usr/bin/env python3
"""One-off helper: compute the full transitive closure of AndroidX/AAR roots the way Gradle
would (highest requested version wins, strict [x] ranges honoured, types ignored), reading
POMs from Maven Central. Prints <dependency> lines with <type>aar</type> where packaging is
aar, each with a *:* exclusion, to paste into pom.xml. Run again after changing a root."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("REPO", "https://repo.maven.apache.org/maven2")
CACHE = os.environ.get("POM_CACHE", "target/pom-cache")
NS = "{http://maven.apache.org/POM/4.0.0}"
# groups/artifacts never to follow (desktop/KMP stand-ins, test-only, annotations we manage ourselves)
SKIP = re.compile(r"^(org\.jetbrains\.compose\.|org\.jetbrains\.androidx\.|org\.jetbrains\.kotlin:kotlin-(stdlib-common|test)|com\.github\.xgouchet\.|dd-sdk-android\.tools:|com\.google\.android\.gms:play-services-wallet|com\.google\.android\.instantapps:)")

def vkey(v):
    parts = re.split(r"[.-]", v)
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in parts]

def fetch(g, a, v, ext="pom"):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() if os.path.getsize(local) else None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None

def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def pom_info(g, a, v):
    data = fetch(g, a, v)
    if data is None:
        return None
    root = ET.fromstring(data)
    props = {"project.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, "")] = (p.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps = []
    de = root.find(NS + "dependencies")
    for d in (de if de is not None else []):
        scope = txt(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or txt(d, "optional") == "true":
            continue
        dg, da, dv = txt(d, "groupId"), txt(d, "artifactId"), sub(txt(d, "version"))
        excl = set()
        ex = d.find(NS + "exclusions")
        for e in (ex if ex is not None else []):
            excl.add((txt(e, "groupId"), txt(e, "artifactId")))
        deps.append((dg, da, dv, scope, excl))
    cons = []                                  # Gradle constraints, published as <dependencyManagement>
    dm = root.find(NS + "dependencyManagement")
    dd = dm.find(NS + "dependencies") if dm is not None else None
    for d in (dd if dd is not None else []):
        if txt(d, "scope") != "import" and txt(d, "version"):
            cons.append((txt(d, "groupId"), txt(d, "artifactId"), sub(txt(d, "version")).strip("[]")))
    return {"packaging": txt(root, "packaging") or "jar", "deps": deps, "cons": cons}

def main(roots, pins):
    sel = {}                                   # (g,a) -> version
    for r in roots + pins:
        g, a, v = r.split(":")
        sel[(g, a)] = v
    pinned = {tuple(p.split(":")[:2]) for p in pins}
    for _ in range(30):
        req, strict, seen, stack = {}, {}, set(), [((tuple(r.split(":")[:2])), frozenset()) for r in roots]
        while stack:
            ga, excl = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            info = pom_info(ga[0], ga[1], sel[ga])
            if info is None:
                continue
            for dg, da, dv, scope, dex in info["deps"]:
                if not dv or SKIP.match(f"{dg}:{da}") or (dg, da) in excl or (dg, "*") in excl or ("*", "*") in excl:
                    continue
                m = re.fullmatch(r"\[([^,\]]+)\]", dv)
                if m:
                    dv = m.group(1); strict.setdefault((dg, da), set()).add(dv)
                elif dv.startswith("[") or dv.startswith("("):
                    dv = re.findall(r"[\d.]+[\w.-]*", dv)[0]
                req.setdefault((dg, da), set()).add(dv)
                if (dg, da) not in sel:
                    sel[(dg, da)] = dv
                stack.append(((dg, da), frozenset(excl | dex)))
        for ga in seen:                        # constraints only raise modules already in the graph
            info = pom_info(ga[0], ga[1], sel[ga])
            for cg, ca, cv in (info["cons"] if info else []):
                if (cg, ca) in seen and not SKIP.match(f"{cg}:{ca}"):
                    req.setdefault((cg, ca), set()).add(cv)
        new = dict(sel)
        for ga, vs in req.items():
            if ga not in pinned:
                new[ga] = max(vs | {sel[ga]} if ga in seen else vs, key=vkey)
        new = {ga: v for ga, v in new.items() if ga in seen}
        if new == sel:
            break
        sel = new
    out = []
    for (g, a), v in sorted(sel.items()):
        info = pom_info(g, a, v)
        if info and any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, *_ in info["deps"]):
            continue                          # Kotlin-multiplatform root: its -android/-jvm variant is listed instead
        if info and info["packaging"] == "pom":
            continue
        if (g, a + "-jvm") in sel or (g, a + "-android") in sel:
            continue                          # same, when the root POM does not name its variant
        note = ""
        if info is None:
            note = "  <!-- MISSING on Central -->"
            pk = "?"
        else:
            pk = info["packaging"]
        s = strict.get((g, a))
        if s and v not in s:
            note += f"  <!-- strict {sorted(s)} overridden -->"
        out.append((g, a, v, pk, note))
    return out

if __name__ == "__main__":
    args = sys.argv[1:]
    pins = [x[1:] for x in args if x.startswith("=")]
    roots = [x for x in args if not x.startswith("=")]
    for g, a, v, pk, note in main(roots, pins):
        t = "<type>aar</type>" if pk == "aar" else ("<type>pom</type>" if pk == "pom" else "")
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>{note}   <!-- {pk} -->")
