/*
 * Sealed description of a named member with a descriptor, split into a method form and a field
 * form. The describe output of each form also serves as its toString. Both forms compare and hash
 * on name and desc, and a method form is never equal to a field form.
 */
package app.metadata

sealed class Signature {
    abstract val name: String
    abstract val desc: String

    /** 下面简化为`:` 冒号分隔,
     * @return : `methodname(desc)`
     */
    abstract fun describe(): String
    /**
     * Final, so every subclass prints through describe.
     */
    final override fun toString(): String {
        return describe()
    }

    class MethodSignature(override val name: String,
                          override val desc: String) : Signature() {
        /**
         * Name and descriptor are joined without a separator, so foo with (I)V gives foo(I)V.
         */
        override fun describe(): String {
            return name + desc
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another MethodSignature can be equal, even when a FieldSignature has the same
            // name and desc.
            if (other !is MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }


    }

    class FieldSignature(override val name: String,
                         override val desc: String) : Signature() {
        fun getFieldName(): String {
            return name
        }

        fun getFieldDesc(): String {
            return desc
        }

        override fun describe(): String {
            return "$name:$desc"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }


    }
}
