package app.serial.encoding

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Writes values into a serial format. Nested structures and collections go through the
 * CompositeEncoder returned by the begin methods.
 */
interface Encoder {

    /**
     * Serializers module with registered contextual and polymorphic serializers.
     */
    val serializersModule: SerializersModule

    /**
     * Marks that the following value of a nullable type is not `null`.
     */
    fun encodeNotNullMark()

    /**
     * Encodes a `null` value.
     */
    fun encodeNull()

    /**
     * Encodes a value of primitive type `boolean`.
     */
    fun encodeBoolean(value: Boolean)

    /**
     * Encodes a value of primitive type `byte`.
     */
    fun encodeByte(value: Byte)

    /**
     * Encodes a value of primitive type `short`.
     */
    fun encodeShort(value: Short)

    /**
     * Encodes a value of primitive type `int`.
     */
    fun encodeInt(value: Int)

    /**
     * Encodes a value of primitive type `long`.
     */
    fun encodeLong(value: Long)
    /**
     * Encodes a value of primitive type `float`.
     */
    fun encodeFloat(value: Float)
    /**
     * Encodes a value of primitive type `double`.
     */
    fun encodeDouble(value: Double)

    /**
     * Encodes a value of primitive type `char`.
     */
    fun encodeChar(value: Char)
    /**
     * Encodes a value of primitive type `string`.
     */
    fun encodeString(value: String)

    /**
     * Begins encoding of a collection with [collectionSize] elements.
     */
    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder

    /**
     * Encodes a specified enum value using an [descriptor] with
     * an [index] of the enum value.
     */
    fun encodeEnumElement(descriptor: SerialDescriptor, index: Int)

    /**
     * Encodes the beginning of the nested structure in the encoded data stream
     * and returns the encoder for its elements.
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder


    /**
     * Encodes value with serializer. Any null handling is left to serializer.
     */
    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    /**
     * Encodes a value that may be `null`. When the serializer's descriptor is not nullable,
     * a null or not-null mark is written first.
     */
    fun <T> encodeNullableSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // A nullable descriptor means the serializer writes null itself, so no mark is added in
        // the else branch.
        if (!serializer.descriptor.isNullable) {
            // A null writes only encodeNull. The not-null mark is written only before a present
            // value, so a reader can tell the two cases apart.
            if (value == null) {
                encodeNull()
            } else {
                encodeNotNullMark()
                encodeSerializableValue(serializer, value)
            }
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    /**
     * Returns an encoder for the single property of an inline class described by [descriptor].
     */
    fun encodeInline(descriptor: SerialDescriptor): Encoder

}
