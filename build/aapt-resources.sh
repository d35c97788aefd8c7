#!/usr/bin/env bash
# Resource step: R.java for the app and library packages, the resource package
# (target/resources.ap_) and Robolectric's test_config.properties, made with
# Debian's aapt from src/main/res overlaid on the res of the unpacked AARs.
#
# In:  src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#      target/aar/<groupId>.<artifactId>-<version>/ (unpacked AARs),
#      build/r-packages.txt, build/framework-extra/
# Out: target/generated-sources/r/, target/resources.ap_,
#      target/test-config/com/android/tools/test_config.properties
set -euo pipefail

cd "$(dirname "$0")/.."
ROOT=$(pwd)
TARGET=$ROOT/target

APP_PACKAGE=callid.name.announcer
MANIFEST=$ROOT/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FRAMEWORK_EXTRA=$TARGET/aapt/framework-extra.apk
AAR_DIR=$TARGET/aar
AAR_RES=$TARGET/aapt/aar-res
ASSETS=$TARGET/aapt/assets
R_DIR=$TARGET/generated-sources/r
RESOURCE_APK=$TARGET/resources.ap_
TEST_CONFIG=$TARGET/test-config/com/android/tools/test_config.properties
LOG=$TARGET/aapt/aapt.log

mkdir -p "$TARGET"
exec 9> "$TARGET/aapt.lock"
flock 9

manifest_package() {
    perl -0777 -ne 's/<!--.*?-->//gs; print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$1"
}

# aapt only knows the resource syntax of its own time: expand <macro> resources,
# write <id name=".."/> as <item type="id">, <dimen> fractions as <item type="dimen">,
# drop the format of android: attributes redeclared inside a declare-styleable,
# and let layouts name an id before the line that declares it (@id/ -> @+id/).
sanitize_res() {
    find "$1" -name '*.xml' | perl -e '
        chomp(my @files = <STDIN>);
        my (%text, %macro);
        for my $f (@files) {
            open my $in, "<", $f or die "$f: $!";
            local $/;
            $text{$f} = <$in>;
            close $in;
            $macro{$1} = $2 while $text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs;
        }
        for my $f (@files) {
            my $t = $text{$f};
            $t =~ s/^[ \t]*<macro\s[^>]*>.*?<\/macro>[ \t]*\n?//gms;
            1 while $t =~ s{\@macro/(\w+)}{$macro{$1} // die "$f: undefined macro $1\n"}e;
            $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item name="$1" type="id"/>}g;
            $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
            $t =~ s{(<attr\b[^>]*\bname="android:[^>]*>)}{my $a = $1; $a =~ s/\s+format="[^"]*"//; $a}ge;
            $t =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/[^/]*$};
            next if $t eq $text{$f};
            open my $out, ">", $f or die "$f: $!";
            print $out $t;
            close $out;
        }'
}

rm -rf "$TARGET/aapt" "$R_DIR"
mkdir -p "$TARGET/aapt" "$AAR_RES" "$ASSETS" "$R_DIR" "$(dirname "$TEST_CONFIG")"

# aapt's messages go to target/aapt/aapt.log; on failure they are shown, less
# the notes about the second "android" package (framework-extra) it always prints.
run_aapt() {
    if ! aapt "$@" > "$LOG" 2>&1; then
        grep -vE 'entry count inconsistent|beyond type entryCount|larger than entry count|Package not found for resource #010' "$LOG" >&2
        exit 1
    fi
}

run_aapt package -f -x \
    -M "$ROOT/build/framework-extra/AndroidManifest.xml" \
    -S "$ROOT/build/framework-extra/res" \
    -F "$FRAMEWORK_EXTRA"

res_args=(-S "$ROOT/src/main/res")
packages=()
for aar in "$AAR_DIR"/*/; do
    aar=${aar%/}
    name=$(basename "$aar")
    if [ -d "$aar/assets" ]; then
        cp -r "$aar/assets/." "$ASSETS/"
    fi
    [ -d "$aar/res" ] || continue
    package=$(manifest_package "$aar/AndroidManifest.xml")
    if [ -z "$package" ]; then
        echo "aapt-resources: no package in $aar/AndroidManifest.xml" >&2
        exit 1
    fi
    packages+=("$package")
    cp -r "$aar/res" "$AAR_RES/$name"
    rm -rf "$AAR_RES/$name"/navigation*    # a resource type aapt does not have
    res_args+=(-S "$AAR_RES/$name")
done
sanitize_res "$AAR_RES"

if [ -d "$ROOT/src/main/assets" ]; then
    cp -r "$ROOT/src/main/assets/." "$ASSETS/"
fi

while read -r package; do
    package=${package%%#*}
    package=${package//[[:space:]]/}
    [ -n "$package" ] && packages+=("$package")
done < "$ROOT/build/r-packages.txt"
extra_packages=$(printf '%s\n' "${packages[@]}" | { grep -vx "$APP_PACKAGE" || true; } | sort -u | paste -sd:)

run_aapt package -f -m --auto-add-overlay \
    --custom-package "$APP_PACKAGE" \
    --extra-packages "$extra_packages" \
    -M "$MANIFEST" \
    "${res_args[@]}" \
    -A "$ASSETS" \
    -I "$FRAMEWORK" \
    -I "$FRAMEWORK_EXTRA" \
    -J "$R_DIR" \
    -F "$RESOURCE_APK"

# The javadoc aapt writes is four fifths of each R.java; both compilers read them.
find "$R_DIR" -name R.java -print0 | xargs -0 perl -0777 -i -pe 's{[ \t]*/\*.*?\*/[ \t]*\n}{}gs'

cat > "$TEST_CONFIG" <<EOF
android_resource_apk=$RESOURCE_APK
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
EOF
