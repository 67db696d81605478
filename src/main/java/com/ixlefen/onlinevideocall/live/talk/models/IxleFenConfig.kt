/*
 * Bundles one immutable set of configuration values (flags, integers, integer lists and a group of
 * string lists) with no behaviour of its own.
 */
package com.ixlefen.onlinevideocall.live.talk.models

/**
 * No property has a default, so every argument must be supplied; the data class's equals,
 * hashCode, toString, copy and componentN cover all properties in declaration order. adCount is
 * the only nullable one, so readers must handle null there.
 */
data class IxleFenConfig (

    val status: Boolean,
    val order: List<Int>,
    val order1: List<Int>,
    val fall: List<Int>,
    val fall1: List<Int>,
    val size: List<Int>,
    val video: Boolean,
    val vCount: Int,
    val vOrder: List<Int>,
    val wait: Boolean,
    val sec: Int,
    val splash: Int,
    val time: Int,
    val loader: Boolean,
    val loaderSec: Int,
    val end: Int,
    val preload: Boolean,
    val rate: Boolean,
    val rateType: Int,
    val rateCount: Int,
    val rateSec: Int,
    val adType: Int,
    val adTime: List<Int>,
    val adCount: List<Int>?,
    val confirm: Int,
    val load: Int,

    val regions: List<String>,
    val open0: List<String>,
    val open1: List<String>,
    val mini: List<String>,
    val full0: List<String>,
    val full1: List<String>,
    val full2: List<String>,
    val native0: List<String>,
    val native1: List<String>,
    val native2: List<String>,
    val native3: List<String>,
    val native4: List<String>,
    val native5: List<String>,
    val banner0: List<String>,
    val banner1: List<String>,
    val banner2: List<String>,
    val banner3: List<String>,
    val banner4: List<String>,
    val banner5: List<String>
)
