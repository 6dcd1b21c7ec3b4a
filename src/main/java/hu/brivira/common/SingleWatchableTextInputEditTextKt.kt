package hu.brivira.common
