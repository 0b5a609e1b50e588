#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path (target/classes),
# makes aapt (v1) read the AARs' res/ folders, and links the app's resources into
# target/app.ap_ with R for the app's package and the packages whose code reads its own R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"

# 0. Unpack each AAR (copied by maven-dependency-plugin) into target/aars/<name>.
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; rm -f "$T/classes/.aar-classes"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  fi
done
# AARs removed from the pom leave no folder behind.
for d in "$T"/aars/*/; do [ -f "$T/aar-files/$(basename "$d").aar" ] || rm -rf "$d"; done

# 1. AAR classes: unzip each classes.jar (and libs/*.jar) once into target/classes.
stamp="$T/classes/.aar-classes"
if [ ! -f "$stamp" ]; then
  for j in $(find "$T/aars" -name '*.jar' | sort); do
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'
    # Kotlin finds the top-level functions of a library (viewModelScope, workDataOf) through its module file.
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  done
  touch "$stamp"
fi

# 2. The framework table (API 33) that the AARs' resources link against.
fw="$T/framework33.apk"
if [ ! -f "$fw" ]; then
  (cd "$T/framework33" && zip -q ../framework33.apk AndroidManifest.xml resources.arsc)
fi

# 3. AAR res/ folders, rewritten to what aapt v1 accepts.
python3 build/fix_res.py "$T/aars" "$T/aar-res"

args=()
pkgs=()
for d in "$T"/aar-res/*/; do
  name=$(basename "$d")
  args+=(-S "${d%/}")
  pkgs+=("$(cat "$T/aar-res/$name.pkg")")
done
extra=$(IFS=:; echo "com.artifex.sonui.phoenix:com.artifex.sonui.editor:${pkgs[*]}")

[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$fw" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
