/*
 * Supplies the declared functions of a class descriptor according to its function kind. Function
 * and SuspendFunction each get one descriptor from FunctionInvokeDescriptor.Factory.create, with
 * true passed only for SuspendFunction. Every other kind gets an empty list.
 */
package app.reflect

import storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionClassScope(storageManager: StorageManager, containingClass: ClassDescriptor) : GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        return when ((containingClass as ClassDescriptor).functionKind) {
            FunctionClassKind.Function -> listOf(FunctionInvokeDescriptor.Factory.create(containingClass as ClassDescriptor, false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionInvokeDescriptor.Factory.create(containingClass as ClassDescriptor, true))
            else -> emptyList()
        }
    }
}
