#!/usr/bin/env bash
# Resource step of the Maven build (run by exec-maven-plugin at generate-sources).
# Unpacks the AARs that maven-dependency-plugin listed, links the app's res with theirs by
# Debian's aapt2 against framework-res.apk, pins every resource the committed R.java names to
# its committed id (fails when one differs), and writes an R class for each library package.
set -euo pipefail
cd "$(dirname "$0")"
T=target
APP=disha.infisoft.elearning.elearningdisha
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/test-classes
rm -rf $GEN && mkdir -p $GEN

# Test-only AARs (androidx.test) give classes only.
for a in $(tr ':' ' ' < $T/test-aars.txt); do unzip -qo "$a" classes.jar -d $T/aar/test && unzip -qo $T/aar/test/classes.jar -d $T/test-classes; done

res=(); libs=()
for a in $(tr ':' ' ' < $T/aars.txt); do
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/flat/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    res+=(-R $T/flat/$n.zip)
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && [ "$p" != androidx.recyclerview ] && libs+=("$p:$d/R.txt")
done

# Ids stated by the committed R classes (style names have dots where R has underscores).
awk -v app=$APP '/static final class/ {t=$5}
  t != "styleable" && $3 == "int" && $5 == "=" {v=$6; sub(/;/, "", v); n=$4; if (t == "style") gsub(/_/, ".", n);
    printf "%s:%s/%s = 0x%08x\n", app, t, n, v}' \
  src/main/java/disha/infisoft/elearning/elearningdisha/R.java src/main/java/androidx/recyclerview/R.java > $T/stable-ids.txt

rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/app.apk --manifest src/main/AndroidManifest.xml -I $FW --auto-add-overlay --no-version-vectors \
  --stable-ids $T/stable-ids.txt --output-text-symbols $T/R.txt -A src/main/assets "${res[@]}" -R $T/flat/app.zip

# Every resource the project defines must have the id the committed R states.
awk 'NR == FNR {id[$2 "/" $3] = $4; next}
  {split($1, a, ":"); k = a[2]; if (k in id && tolower(id[k]) != tolower($3)) {print "id differs from committed R: " k " " id[k] " != " $3; bad = 1}}
  END {exit bad}' $T/R.txt $T/stable-ids.txt

# One R class per library package, with the symbols its R.txt lists and the linked values.
for l in "${libs[@]}"; do
  p=${l%%:*}; f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  awk -v pkg="$p" 'NR == FNR {k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next}
    FNR == 1 {print "package " pkg ";\npublic final class R {"}
    {k = $2 " " $3; if (!(k in val) || seen[k]++) next; if ($2 != t) {if (t != "") print "  }"; t = $2; print "  public static final class " t " {"}
     v = val[k]; if (typ[k] == "int[]") {gsub(/[{}]/, "", v); v = "{" v "}"}
     print "    public static final " typ[k] " " $3 " = " v ";"}
    END {if (t != "") print "  }"; print "}"}' $T/R.txt <(sort -k2,2 -s "${l#*:}") > "$f"
done
