#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). Without Gradle or the Android SDK it does
# what the Android build would: lays out the app's sources less left-out.txt, unpacks the AARs
# onto the class paths, links the app's and the libraries' resources with Debian's aapt and
# writes the R classes and the resource package that Robolectric loads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
# Compiled classes of files that left-out.txt now holds must not linger.
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$target/classes" "$target/test-classes"

# 1. The app's sources: every file of src/main/java but those that left-out.txt names.
rm -rf "$target/app-src"
mkdir -p "$target/app-src"
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
  sort > "$target/app-src.all"
grep -vE '^\s*(#|$)' "$root/left-out.txt" | sed 's|^src/main/java/||; s/\s*$//' | sort -u > "$target/app-src.out" || true
comm -23 "$target/app-src.all" "$target/app-src.out" > "$target/app-src.in"
(cd "$root/src/main/java" && while IFS= read -r f; do
   mkdir -p "$target/app-src/$(dirname "$f")"
   ln -s "$root/src/main/java/$f" "$target/app-src/$f"
 done < "$target/app-src.in")

# 2. The AARs, their classes and resources; 3. aapt; 4. R classes (scripts/android_res.py).
python3 "$root/scripts/android_res.py" "$root"
