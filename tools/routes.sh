#!/usr/bin/env bash
# Writes the ARouter route groups that the first commit lacks by running arouter-compiler 1.5.2 once over the @Route classes that
# pom.xml builds. The build itself runs no annotation processor.
# Use: bash tools/routes.sh            (prints the groups it wrote)
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/processors.cp ] || mvn -q -B -f tools/processors/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/processors.cp"
[ -f target/compile.cp ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile="$PWD/target/compile.cp"
files=$(python3 - <<'PY'
import os,re,fnmatch
pom=open('pom.xml').read()
ex=re.findall(r'<exclude>([^<]+)</exclude>',pom.split('maven-compiler-plugin')[1].split('</configuration>')[0])
def excluded(rel):
    for p in ex:
        rx='^'+re.escape(p).replace(r'\*\*/','(.*/)?').replace(r'\*\*','.*').replace(r'\*','[^/]*')+'$'
        if re.match(rx,rel): return True
    return False
root='src/main/java/'
for dp,dn,fn in os.walk(root):
    for f in fn:
        p=os.path.join(dp,f); rel=p[len(root):]
        if f.endswith('.java') and not excluded(rel) and '@Route(' in open(p,encoding='utf-8',errors='ignore').read():
            print(p)
PY
)
out=target/routes; rm -rf "$out" target/routes-classes; mkdir -p "$out" target/routes-classes
javac -nowarn -encoding UTF-8 -proc:only -implicit:none -AAROUTER_MODULE_NAME=app \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor -processorpath "$(cat target/processors.cp)" \
  -cp "target/classes:$(cat target/compile.cp)" \
  -sourcepath src/main/java:stubs/src/main/java:target/generated-sources/r \
  -s "$out" -d target/routes-classes $files >target/routes.log 2>&1 || true
dst=src/main/java/com/alibaba/android/arouter/routes
for f in "$out"/com/alibaba/android/arouter/routes/ARouter\$\$Group\$\$*.java; do
  [ -f "$f" ] || continue
  # the first commit's own groups stay as they are
  git cat-file -e "$(git rev-list --max-parents=0 HEAD | tail -n 1):$dst/$(basename "$f")" 2>/dev/null && continue
  cp "$f" "$dst/"; echo "wrote $dst/$(basename "$f")"
done
