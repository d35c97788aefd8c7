package com.calldorado.util

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonUtilsTest {

    @Test
    fun prettyPrintsJsonBodiesOnly() {
        assertEquals("{\n  \"a\": 1\n}", JsonUtils.prettyPrintJson("{\"a\":1}", "application/problem+json; charset=utf-8"))
        assertEquals("[\n  1\n]", JsonUtils.prettyPrintJson(" [1] ", "Application/JSON"))
        assertEquals("{\"a\":1}", JsonUtils.prettyPrintJson("{\"a\":1}", "text/plain"))
        assertEquals("{broken", JsonUtils.prettyPrintJson("{broken", "application/json"))
    }
}
