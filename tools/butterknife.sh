#!/usr/bin/env bash
# Writes the missing ButterKnife _ViewBinding sources for the given .java files by running
# butterknife-compiler 8.8.1 once over them (the build itself runs no annotation processor).
# A binding that already stands beside its class is left alone.
# Use: bash tools/butterknife.sh src/main/java/com/zenvotro/app/ui/x/FooActivity.java ...
set -euo pipefail
cd "$(dirname "$0")/.."
# R must hold every id the classes bind: write the layouts first, then this regenerates R.
if [ -f target/aar/.unpacked ]; then bash tools/android-res.sh "$PWD/target"; else mvn -q -B generate-sources; fi
[ -f target/processors.cp ] || mvn -q -B -f tools/processors/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/processors.cp"
[ -f target/compile.cp ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$PWD/target/compile.cp"
out=target/bk; rm -rf "$out" target/bk-classes; mkdir -p "$out" target/bk-classes
exports=""
for p in api code comp file main model parser processing tree util; do
  exports="$exports -J--add-exports=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED -J--add-opens=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED"
done
javac $exports -nowarn -encoding UTF-8 -proc:only -implicit:none \
  -processor butterknife.compiler.ButterKnifeProcessor -processorpath "$(cat target/processors.cp)" \
  -cp "target/classes:$(cat target/compile.cp)" \
  -sourcepath src/main/java:stubs/src/main/java:target/generated-sources/r \
  -s "$out" -d target/bk-classes "$@" 2>target/bk.log || true
if grep -q "Unable to parse" target/bk.log; then
  echo "ids missing from R (add them to the layouts first); nothing written:"; grep -B1 -A0 "Unable to parse" target/bk.log | grep "java:" | head -20; exit 1
fi
n=0
while IFS= read -r f; do
  rel=${f#"$out"/}
  if [ ! -f "src/main/java/$rel" ]; then cp "$f" "src/main/java/$rel"; echo "wrote src/main/java/$rel"; n=$((n+1)); fi
done < <(find "$out" -name '*_ViewBinding.java')
[ "$n" -gt 0 ] || { echo "no binding written; javac said:"; head -40 target/bk.log; }
