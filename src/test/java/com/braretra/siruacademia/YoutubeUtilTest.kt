/*
 * Checks that extraIdUrlVideoYoutube takes the id from watch, short, embed and mobile links,
 * whether the v parameter comes first or after other parameters, and gives an empty string for a
 * link that is not YouTube's.
 */
package com.braretra.siruacademia

import com.braretra.siruacademia.util.extraIdUrlVideoYoutube
import org.junit.Assert.assertEquals
import org.junit.Test

class YoutubeUtilTest {
    @Test
    fun videoIdOfEachLinkForm() {
        assertEquals("Hj6kLp2sD9f", extraIdUrlVideoYoutube("https://www.youtube.com/watch?v=Hj6kLp2sD9f&t=30s"))
        assertEquals("Xy9_Zk2-Lm4", extraIdUrlVideoYoutube("https://youtu.be/Xy9_Zk2-Lm4"))
        assertEquals("Ab3dEf5GhI7", extraIdUrlVideoYoutube("https://www.youtube.com/embed/Ab3dEf5GhI7?rel=0"))
        assertEquals("Ab3dEf5GhI7", extraIdUrlVideoYoutube("https://m.youtube.com/watch?feature=share&v=Ab3dEf5GhI7"))
        assertEquals("", extraIdUrlVideoYoutube("https://www.academy.example/video"))
    }
}
