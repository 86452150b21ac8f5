#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources.
#   $1 = target dir, $2 = app package, $3 = own extra packages (colon-separated, may be empty)
# Expects the AARs copied by maven-dependency-plugin to target/aars/{main,test}/*.aar.
# Does: unpack AARs; put their classes.jar (+ libs/*.jar) into target/classes or target/test-classes;
#       aapt -> R.java for app + own extra packages + every AAR package; resource apk;
#       com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1; PKG=$2; OWN_EXTRA=${3:-}
BASE=$(cd "$T/.." && pwd)
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

EXP=$T/aars/exploded
mkdir -p "$T/tmp" "$EXP" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# Re-explode only when the set of AARs changed; then also empty the class dirs (no stale library classes).
stamp=$T/aars/.stamp
SIG=$(cd "$T/aars" && md5sum main/*.aar test/*.aar 2>/dev/null | md5sum | cut -c1-32)
if [ "$SIG" != "$(cat "$stamp" 2>/dev/null)" ] || [ ! -d "$T/classes/androidx" ]; then
  rm -rf "$EXP" "$T/classes" "$T/test-classes"
  mkdir -p "$EXP" "$T/classes" "$T/test-classes/com/android/tools"
  for scope in main test; do
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    for aar in "$T"/aars/$scope/*.aar; do
      [ -e "$aar" ] || continue
      d=$EXP/$scope/$(basename "$aar" .aar)
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
      done
    done
    rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
  done
  # aapt 1 reads aapt2-era values XML only after two rewrites:
  #  <id name="x"/>                          -> <item type="id" name="x"/>
  #  <attr format="..." name="android:foo"/> -> <attr name="android:foo"/> (format on a framework attr)
  find "$EXP" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")}{<attr$1$2}g;
    s{<attr\b([^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{<attr$1}g;'
  echo "$SIG" > "$stamp"
fi

# Resource dirs and packages of the AARs (main scope). The app's res comes first: first -S wins in aapt.
# material before the rest, so its overrides of appcompat/core values win.
S_ARGS=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/res" ] && S_ARGS+=(-S "$BASE/stubs/res")
PKGS=()
for d in "$EXP"/main/material "$EXP"/main/*; do
  [ -d "$d" ] || continue
  case " ${SEEN:-} " in *" $d "*) continue;; esac; SEEN="${SEEN:-} $d"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done

# aapt 1 wants an id defined before an @id/x points at it (aapt 2 does not): declare every @+id of the
# app and the AARs in one values file, given last (lowest priority).
IDS=$T/aars/ids-res/values; mkdir -p "$IDS"
{ echo '<resources>'
  ( grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$BASE/stubs/res" "$EXP"/main/*/res 2>/dev/null || true ) | sed 's/@+id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/ids.xml"
S_ARGS+=(-S "$T/aars/ids-res")

A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")

R_DIR=$T/generated-sources/r
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
# Full R.java (constants) only for the app package and our own extra packages.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${S_ARGS[@]}" "${A_ARGS[@]}" \
  --custom-package "$PKG" ${OWN_EXTRA:+--extra-packages "$OWN_EXTRA"} \
  -J "$R_DIR" \
  -F "$T/resources.ap_"
# Drop aapt's javadoc (R.java shrinks ~4x) and let the app R's inner classes be extended.
find "$R_DIR" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$R_DIR/${PKG//.//}/R.java"
# Library packages (every AAR): a tiny R whose inner classes extend the app's, so that
# androidx.appcompat.R$styleable.X (in the AARs' bytecode and in our sources) resolves to the app's field.
INNER=$(sed -n 's/^\s*public static class \(\w\+\) {.*/\1/p' "$R_DIR/${PKG//.//}/R.java")
for p in "${PKGS[@]}"; do
  case ":$PKG:$OWN_EXTRA:" in *":$p:"*) continue;; esac
  d=$R_DIR/${p//.//}; [ -f "$d/R.java" ] && continue; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for c in $INNER; do echo "  public static final class $c extends $PKG.R.$c { private $c() {} }"; done
    echo "}"; } > "$d/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
echo "aapt: $(( ${#S_ARGS[@]} / 2 )) res dirs, $(find "$R_DIR" -name R.java | wc -l) R classes -> $T/resources.ap_"
