#!/bin/sh
mvn -q package || exit 1
rm -rf plugins
pass=0 fail=0
play() { printf "$1" | mvn -q exec:java > target/out; }
check() { if eval "$2"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAILED: $1"; fi; }
has() { grep -q "^$1" target/out; }
config=plugins/SpawnGUI/config.yml

play 'player A w 0 0 0\nkill A\nspawngui\n'
check enable 'has "CONSOLE: .*Plugin is enabled"'
check 'default config' 'grep -qx "spawn_amount: 0" $config'
check 'no spawns' '! has "A is at"'
check console 'has "CONSOLE: Use in-game" && ! has "CONSOLE: /"'
check disable 'has "CONSOLE: .*Plugin is disabled"'

play 'player O w 10 0 0 op\nO /spawngui\nplayer O w -10 0 0 op\nO /spawngui\nplayer O x 9 0 0 op\nO /spawngui\nplayer B w 0 0 0\nB /spawngui\nplayer A w 9 0 0\nkill A\nplayer A w -9 0 0\nplayer B w 9 0 0\nkill A B\n'
check /spawngui '[ $(grep -c "^O: .*Spawn is set!" target/out) = 3 ] && ! has "O: /"'
check 'from spawn_1' 'grep -A1 spawn_1: $config | grep -q "X: 10.0"'
check 'not op' 'has "B: .*You are not op!"'
check nearest 'has "A is at w 10.0"'
check 'two deaths' 'has "A is at w -10.0" && has "B is at w 10.0"'

echo "$pass passed, $fail failed"
[ $fail = 0 ]
