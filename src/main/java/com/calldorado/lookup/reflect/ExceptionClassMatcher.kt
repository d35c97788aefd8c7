package com.calldorado.lookup.reflect

import com.calldorado.lookup.config2.SqliteFactoryLoader

object ExceptionClassMatcher {

    @JvmStatic
    fun isInstanceOfAppClass(e: Throwable, targetAppClass: Class<*>): Boolean {
        val r = runCatching {
            val cl = e.javaClass.classLoader
            // A null class loader means the bootstrap loader, so the target class is checked
            // directly.
            if (cl == null) targetAppClass.isInstance(e)
            else {
                // Look the class up by simple name under the package prefix, using the throwable's own class loader
                val pkg = SqliteFactoryLoader.buildPackagePrefix()
                val otherAppClass = cl.loadClass("${pkg}.${targetAppClass.simpleName}")
                otherAppClass?.isInstance(e) == true
            }
        }
        // Any exception, such as the class not being found under the prefix, gives false.
        return r.getOrNull() ?: false
    }
}
