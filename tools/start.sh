#!/usr/bin/env bash
# Starts the app on Robolectric (its host here) against the stand-in server, run as its own process.
# Usage: tools/start.sh [activity class] [extras "key=value,key2=value2"]
# Leaves target/start/screen.png and target/start/texts.txt; the server's log is target/standin-server.log.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
PORT=${PORT:-8089}
java -cp "target/classes:$(cat target/cp.txt)" standin.server.StandInServer "$PORT" > target/standin-server.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null && break; sleep 0.2; done
mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-com.ralritec.ui.pages.main.MainActivity}" -Dstart.extras="${2:-}" \
  -Dralritec.api.baseUrl="http://127.0.0.1:$PORT/"
cat target/start/texts.txt
