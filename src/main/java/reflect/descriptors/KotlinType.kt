package reflect.descriptors

/**
 * 类型接口
 */
interface KotlinType : AnnotationHolder
