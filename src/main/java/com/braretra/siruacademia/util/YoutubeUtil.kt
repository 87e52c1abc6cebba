package com.braretra.siruacademia.util

private val youtubeId = Regex("(?:[?&]v=|youtu\\.be/|/embed/)([\\w-]{11})")

/**
 * The 11-character video id of a YouTube link in its watch?v=, youtu.be/ or embed/ form, or an
 * empty string when the link has none.
 */
fun extraIdUrlVideoYoutube(link: String): String = youtubeId.find(link)?.groupValues?.get(1) ?: ""
