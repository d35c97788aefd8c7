#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/<name>/ (for the resource
# step) and puts its classes (classes.jar, libs/*.jar) into target/classes, which is on the class
# path of both compilers and of the tests. target/classes is made anew each build, so no class of a
# file that has gone back into left-out.txt stays behind.
set -euo pipefail
rm -rf target/classes
mkdir -p target/aar target/classes
for f in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$f" .aar)
  [ -d "$dir" ] && [ "$dir" -nt "$f" ] && [ "$dir" -nt build/unpack-aars.sh ] && continue
  rm -rf "$dir"
  unzip -qq -o "$f" -d "$dir" -x 'jni/*' 'proguard.txt' 'lint.jar' 2>/dev/null || [ $? -eq 11 ]
done
for f in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$f" .aar)/
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d target/classes -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds top-level functions (bundleOf, viewModelScope, Compose's Box...) through these.
    [ -f "$jar" ] && unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d target/classes 2>/dev/null || true
  done
done
