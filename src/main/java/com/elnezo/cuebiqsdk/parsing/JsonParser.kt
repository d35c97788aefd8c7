package com.elnezo.cuebiqsdk.parsing

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry

interface JsonParser {
    fun <S> fromJsonToObject(json: String, classType: Class<S>): QTry<S, ElnezoError>

    fun <S> fromObjectToJson(obj: S, classType: Class<S>): QTry<String, ElnezoError>
}
