#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources). Args: basedir target framework-res.apk [extra-packages]
# 0. links each file of src/main/java that left-out.txt does not name into target/src-in (the source root);
# 1. unpacks each AAR listed by dependency:build-classpath; its classes.jar (+ libs/*.jar) go to
#    target/classes (compile/runtime AARs) or target/test-classes (test-only AARs);
# 2. rewrites the AARs' res/ (made for aapt2) into what aapt v1 + framework-res (API 29) accept;
# 3. one aapt run over app res + AAR res (app first, AARs as overlays): app R.java (+ extra packages),
#    target/R.txt and target/app-res.ap_ (read by Robolectric, binary resources);
#    src/main/res/values/public.xml (+ ids.xml) pin the names that com/calvatec/R$*.java number to those numbers;
# 4. an R.java per AAR package holding only that AAR's symbols (its R.txt) with the ids from target/R.txt;
# 5. target/hosts (read through -Djdk.net.hosts.file): the app's web-service hosts (*.example) on one loopback
#    address of this build, where stubs/server's StubServer listens.
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK_RES=$3; EXTRA_PACKAGES=${4:-}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "build-res.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
AAR_DIR=$TARGET/aar; GEN=$TARGET/generated-sources/r
mkdir -p "$AAR_DIR" "$TARGET/classes" "$TARGET/test-classes"

SRC_IN=$TARGET/src-in; rm -rf "$SRC_IN"; mkdir -p "$SRC_IN"
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | comm -23 - <(grep -v '^#' "$BASEDIR/left-out.txt" | grep -v '^$' | sort -u) \
  | while read -r f; do mkdir -p "$SRC_IN/$(dirname "$f")"; ln -s "$BASEDIR/src/main/java/$f" "$SRC_IN/$f"; done

extract() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi; }
list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }

FW_ATTRS=$TARGET/framework-attrs.txt   # attrs the API 29 framework knows
[ -s "$FW_ATTRS" ] || aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's#^ *spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$FW_ATTRS"

sanitize() { # res dir, rewritten in place
  # folders for API 30+ (they reference framework resources aapt cannot see) are dropped
  find "$1" -mindepth 1 -maxdepth 1 -type d | { grep -E -- '-v(3[0-9]|[4-9][0-9]|[1-9][0-9]{2,})(-|$)' || true; } | xargs -r rm -rf
  local a e=(
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'          # aapt2 shorthand
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'           # no format on framework attrs
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g')
  # framework attrs newer than API 29 (android:lStar...): the styleable entry becomes a local attr android_x,
  # so the R.styleable.Foo_android_x field the AAR's classes read still exists; uses of it are dropped
  for a in $( { grep -rhoE 'android:[A-Za-z0-9_]+' "$1" | sed 's/^android://' | sort -u | comm -23 - "$FW_ATTRS"; } || true); do
    e+=(-e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g"
        -e "s#<item name=\"android:$a\">[^<]*</item>##g" -e "s#[[:space:]]android:$a=\"[^\"]*\"##g")
  done
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E "${e[@]}"
  # aapt2 accepts forward @id/x references in layouts; aapt v1 wants @+id/x
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
  # aapt2 <macro name="m">?attr/x</macro>: inline each @macro/m, drop the definitions
  local script=$1/../macros.sed n v d=$'\001'
  { grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" || true; } | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' |
    while IFS=$'\t' read -r n v; do v=${v//\\/\\\\}; v=${v//&/\\&}
      printf 's%s@macro/%s([^A-Za-z0-9_])%s%s\\1%sg\n' "$d" "$n" "$d" "$v" "$d"; done > "$script"
  if [ -s "$script" ]; then find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E -f "$script" -e '/<macro name=/d'; fi
}

mapfile -t MAIN < <(list "$TARGET/aars-main.txt")
mapfile -t ALL < <(list "$TARGET/aars-all.txt")
RES_ARGS=(); declare -A LIB_R=()
for aar in "${ALL[@]}"; do
  dir=$AAR_DIR/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)  # e.g. appcompat_appcompat-1.6.1
  dest=$TARGET/test-classes
  for m in "${MAIN[@]}"; do [ "$m" = "$aar" ] && dest=$TARGET/classes && break; done
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; extract "$aar" "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ "$dest" = "$TARGET/classes" ] || continue
  if [ ! -d "$dir/res-aapt1" ] || [ "$dir/.done" -nt "$dir/res-aapt1" ]; then
    rm -rf "$dir/res-aapt1"; cp -r "$dir/res" "$dir/res-aapt1"; sanitize "$dir/res-aapt1"
  fi
  RES_ARGS+=(-S "$dir/res-aapt1")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && LIB_R["$pkg"]+=" $dir/R.txt"
done

ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=(); [ -n "$EXTRA_PACKAGES" ] && EXTRA=(--extra-packages "$EXTRA_PACKAGES")
rm -rf "$GEN" "$TARGET/r-missing.txt"; mkdir -p "$GEN"
# pass 1 (no pins) lists the names the build defines; public.xml pins those that com/calvatec/R$*.java number
RES=$BASEDIR/src/main/res; SCAN=$TARGET/res-scan; rm -rf "$SCAN"; mkdir -p "$SCAN/gen"; cp -r "$RES" "$SCAN/res"
rm -f "$SCAN/res/values/public.xml" "$SCAN/res/values/ids.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$SCAN/res" "${RES_ARGS[@]}" -I "$FRAMEWORK_RES" -J "$SCAN/gen" --output-text-symbols "$SCAN"
python3 - "$SCAN/R.txt" "$BASEDIR/src/main/java/com/calvatec" "$RES/values" <<'PY'
import glob, os, re, sys
defined = {tuple(l.split()[1:3]) for l in open(sys.argv[1]) if l.startswith('int ')}
pins = []
for f in sorted(glob.glob(os.path.join(sys.argv[2], 'R$*.java'))):
    t = f.rsplit('$', 1)[1][:-5]
    for n, v in re.findall(r'static final int (\w+) = (0x[0-9a-fA-F]+|-?\d+);', open(f).read()):
        if (t, n) in defined: pins.append((t, n, int(v, 0) & 0xffffffff))
head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build-res.sh from com/calvatec/R$*.java -->\n<resources>\n'
pub = head + ''.join('  <public type="%s" name="%s" id="0x%08x"/>\n' % p for p in pins) + '</resources>\n'
ids = head + ''.join('  <item type="id" name="%s"/>\n' % n for t, n, v in pins if t == 'id') + '</resources>\n'
for name, text in (('public.xml', pub), ('ids.xml', ids)):
    path = os.path.join(sys.argv[3], name)
    if not os.path.exists(path) or open(path).read() != text: open(path, 'w').write(text)
PY
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK_RES" \
  -J "$GEN" "${EXTRA[@]}" --output-text-symbols "$TARGET" -F "$TARGET/app-res.ap_"

# (aapt --extra-packages for the AAR packages would put all ~5000 symbols, 2.5 MB of Java, in each of them)
for pkg in "${!LIB_R[@]}"; do
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v missing_file="$TARGET/r-missing.txt" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    { k = $2 " " $3; if (seen[k]++) next
      if (!(k in val)) { print pkg " " $2 " " $3 >> missing_file; val[k] = ($1 == "int[]") ? "{ }" : "0" }
      if (!($2 in body)) order[++nt] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$TARGET/R.txt" ${LIB_R[$pkg]} > "$out"
done
# symbols an AAR's R.txt names that the merged resources lack (only in dropped -v30+ folders, or from
# older versions of its dependencies) are set to 0
if [ -s "$TARGET/r-missing.txt" ]; then
  echo "build-res.sh: $(wc -l < "$TARGET/r-missing.txt") AAR R symbols not in the merged resources, set to 0 (see $TARGET/r-missing.txt)" >&2
fi

# 5. the web-service hosts the code names, on a loopback address of this build (one per work tree)
ADDR=127.$((RANDOM % 250 + 2)).$((RANDOM % 250 + 2)).1
{ echo "127.0.0.1 localhost $(hostname)"
  grep -rhoE 'https?://[A-Za-z0-9.-]+\.example\b' "$BASEDIR/src/main/java" "$BASEDIR/stubs" | sed -E 's#^https?://##' | sort -u | sed "s/^/$ADDR /"
  echo "$ADDR suggestion.baidu.com"   # the outside suggestion service, answered by stubs/server (SearchHandler)
  echo "$ADDR greasyfork.org"   # GreasyForkStrategy's user-script links, answered from stubs/server/data
} > "$TARGET/hosts"
