package com.elnezo.cuebiqsdk.storage

import com.elnezo.cuebiqsdk.kotlinfeat.ElnezoError
import com.elnezo.cuebiqsdk.kotlinfeat.QTry

interface Storage<Model> {
    val currentValue: Model

    fun write(data: Model): QTry<Unit, ElnezoError>
}

/** Reads and writes one stored resource (a file, a preference) as a model. */
class ResourceAccessor<Model>(
    val read: () -> QTry<Model, ElnezoError>,
    val write: (Model) -> QTry<Unit, ElnezoError>
)

/** Turns a stored raw form into its model (forward) and back (backward). */
class Conversion<RawModel, Model>(
    private val to: (RawModel) -> Model,
    private val from: (Model) -> RawModel
) {
    fun forward(raw: RawModel): Model = to(raw)

    fun backward(model: Model): RawModel = from(model)
}

class SharedPreferenceKey(private val name: String) {
    operator fun invoke(): String = name
}
