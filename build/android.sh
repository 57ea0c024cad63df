#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun in generate-sources):
# unpacks each AAR that maven-dependency-plugin copied to target/aar, puts its classes on the
# class path (target/classes; the test-only monitor AAR into target/test-classes), builds the
# recipe database asset from src/main/sql, and runs Debian's aapt to make R (for the app and every
# AAR package) and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target
GEN=$T/generated-sources/r
rm -rf "$T/aar-x" "$GEN"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$GEN" "$T/assets/databases"
res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    [ "$name" = monitor ] && dest=$T/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
        # Kotlin finds top-level functions (e.g. androidx.core.view.children) through these
        unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ "$dest" = "$T/classes" ]; then
        # aapt2-only form in the AARs' values: <id name="x"/> -> <item type="id" name="x"/>
        find "$dir/res" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
db=$T/assets/databases/fitmencook.android.sqlite
rm -f "$db"
if compgen -G "src/main/sql/*.sql" > /dev/null; then
    cat src/main/sql/*.sql | sqlite3 "$db"
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A "$T/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"
