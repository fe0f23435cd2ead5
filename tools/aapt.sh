#!/usr/bin/env bash
# Build tool (run by app/pom.xml): links the app's resources with every library's exploded res/ (libs/target/aar)
# against Debian's framework-res.apk, giving target/resources.ap_ and R.java for com.caldatec and for every library
# package whose R.txt is not empty (same ids everywhere). Installs aapt and android-framework-res when missing.
# Usage: aapt.sh <manifest> <app res dir> <exploded aar dir> <R out dir> <resources.ap_ out>
set -euo pipefail
manifest=$1 res=$2 aars=$3 rdir=$4 apk=$5
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "Installing aapt and android-framework-res"
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$res")
packages=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
rm -rf "$rdir" && mkdir -p "$rdir" "$(dirname "$apk")"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt "${args[@]}" -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$apk"
# android:lStar (API 31) is dropped from the copies; androidx.core's code still reads its styleable index.
core="$rdir/androidx/core/R.java"
if [ -f "$core" ] && ! grep -q ColorStateListItem_android_lStar "$core"; then
    sed -i 's/\(public static final int ColorStateListItem_alpha *= *\([0-9x]*\);\)/\1\n            public static final int ColorStateListItem_android_lStar = \2;/' "$core"
fi
