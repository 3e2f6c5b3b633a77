#!/usr/bin/perl
# Drops from library resource files the android: attributes that API 29's framework-res.apk lacks.
# Usage: fix-res.pl <framework attr list> <xml files...>
use strict; use warnings;
my $list = shift;
open my $fh, '<', $list or die $!;
my %known = map { chomp; ($_ => 1) } <$fh>;
close $fh;
for my $file (@ARGV) {
  local $/; open my $in, '<', $file or die $!; my $x = <$in>; close $in;
  my $o = $x;
  $x =~ s{<attr\s+name="android:(\w+)"[^>]*?/>\s*}{$known{$1} ? $& : ''}ge;
  $x =~ s{<attr\s+name="android:(\w+)"[^>]*?>.*?</attr>\s*}{$known{$1} ? $& : ''}gse;
  $x =~ s{<item\s+name="android:(\w+)"[^>]*>.*?</item>\s*}{$known{$1} ? $& : ''}gse;
  $x =~ s{<item\s[^>]*>\s*\?android:attr/(\w+)\s*</item>\s*}{$known{$1} ? $& : ''}gse;
  $x =~ s{\s+android:(\w+)="[^"]*"}{$known{$1} ? $& : ''}ge;
  if ($x ne $o) { open my $out, '>', $file or die $!; print $out $x; close $out; }
}
