/*
 * Declares twelve static extension fields built with i_2's generated-extension factories. Each one
 * ties a field number and a value type to a container message type, given by that type's default
 * instance. registerAllExtensions passes every field to the registry's a method once.
 */
package app.valmero;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.b_2;
import kotlin.reflect.jvm.internal.impl.metadata.c_2;
import kotlin.reflect.jvm.internal.impl.metadata.d_2;
import kotlin.reflect.jvm.internal.impl.metadata.g_2;
import kotlin.reflect.jvm.internal.impl.metadata.l_2;
import kotlin.reflect.jvm.internal.impl.metadata.n_2;
import kotlin.reflect.jvm.internal.impl.metadata.q_2;
import kotlin.reflect.jvm.internal.impl.metadata.s_2;
import kotlin.reflect.jvm.internal.impl.metadata.u_2;
import kotlin.reflect.jvm.internal.impl.protobuf.i_2;
import kotlin.reflect.jvm.internal.impl.protobuf.z_2;

public final class MetadataExtensions {

    /**
     * The only INT32 field: singular on l_2 at number 151, defaulting to 0, with no message
     * default or enum map.
     */
    public static final i_2.f_2<l_2, Integer> versionRequirementExtension = i_2.newSingularGeneratedExtension(l_2.getDefaultInstance(), 0, null, null, 151, z_2.b_2.INT32, Integer.class);
    /**
     * Repeated pattern used below: container default, element default b_2, null enum map, number,
     * MESSAGE type, false flag, element class. Number 150 repeats across container types, as
     * extension numbers only need to differ within one container.
     */
    public static final i_2.f_2<c_2, List<b_2>> classAnnotation = i_2.newRepeatedGeneratedExtension(c_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<d_2, List<b_2>> constructorAnnotation = i_2.newRepeatedGeneratedExtension(d_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<kotlin.reflect.jvm.internal.impl.metadata.i_2, List<b_2>> functionAnnotation = i_2.newRepeatedGeneratedExtension(kotlin.reflect.jvm.internal.impl.metadata.i_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<n_2, List<b_2>> propertyAnnotation = i_2.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    /**
     * Getter and setter lists sit at 152 and 153 on the same n_2 container, apart from the
     * property list at 150 and compileTimeValue at 151.
     */
    public static final i_2.f_2<n_2, List<b_2>> propertyGetterAnnotation = i_2.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 152, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<n_2, List<b_2>> propertySetterAnnotation = i_2.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 153, z_2.b_2.MESSAGE, false, b_2.class);
    /**
     * Singular message extension whose default value and message default are both the element's
     * default instance.
     */
    public static final i_2.f_2<n_2, b_2.b_3.c_2> compileTimeValue = i_2.newSingularGeneratedExtension(n_2.getDefaultInstance(), b_2.b_3.c_2.getDefaultInstance(), b_2.b_3.c_2.getDefaultInstance(), null, 151, z_2.b_2.MESSAGE, b_2.b_3.c_2.class);
    public static final i_2.f_2<g_2, List<b_2>> enumEntryAnnotation = i_2.newRepeatedGeneratedExtension(g_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<u_2, List<b_2>> typeAnnotation = i_2.newRepeatedGeneratedExtension(u_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<q_2, List<b_2>> typeParameterAnnotation = i_2.newRepeatedGeneratedExtension(q_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);
    public static final i_2.f_2<s_2, List<b_2>> valueParameterAnnotation = i_2.newRepeatedGeneratedExtension(s_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, z_2.b_2.MESSAGE, false, b_2.class);

    /**
     * Passes each of the twelve fields once, in declaration order; a new field declared above also
     * has to be added here to be passed on.
     */
    public static void registerAllExtensions(kotlin.reflect.jvm.internal.impl.protobuf.g_2 registry) {
        registry.a(versionRequirementExtension);
        registry.a(classAnnotation);
        registry.a(constructorAnnotation);
        registry.a(functionAnnotation);
        registry.a(propertyAnnotation);
        registry.a(propertyGetterAnnotation);
        registry.a(propertySetterAnnotation);
        registry.a(compileTimeValue);
        registry.a(enumEntryAnnotation);
        registry.a(typeAnnotation);
        registry.a(typeParameterAnnotation);
        registry.a(valueParameterAnnotation);
    }
}
