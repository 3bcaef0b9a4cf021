#!/bin/sh
# Run by the build (generate-sources): copies src/main/java and stubs/ into TARGET/src-staged, the one
# source root kotlinc and javac compile, leaving out the files that build-excludes.txt names.
# Usage: sh tools/stage-src.sh TARGET BASEDIR
set -e
T=$1 B=$2
rm -rf "$T/src-staged" && mkdir -p "$T/src-staged"
sed -e 's/#.*//' "$B/build-excludes.txt" | awk 'NF { print $1 }' > "$T/build-excludes.lst"
tar -C "$B/src/main/java" -cf - --exclude-from="$T/build-excludes.lst" . | tar -C "$T/src-staged" -xf -
if [ -d "$B/stubs" ]; then cp -R "$B/stubs/." "$T/src-staged/"; fi
