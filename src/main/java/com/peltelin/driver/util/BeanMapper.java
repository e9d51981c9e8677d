/*
 * Turns an object into an unmodifiable map from property name to value by calling its public
 * no-argument getX and isX methods through reflection. toMap hands off to buildMap, which sorts
 * keys and handles each value by kind. Arrays become lists, collections, maps, strings and boxed
 * primitives are stored as they are, platform objects are stored as their toString, and any other
 * object is mapped recursively. Methods inherited from Object are removed first, so getClass never
 * shows up as a property. Any failure while reflecting or invoking is rethrown as
 * IllegalArgumentException.
 */
package com.peltelin.driver.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class BeanMapper {
    /**
     * Built once from Object's public methods. Because Method equality covers the declaring class,
     * getClass as inherited by any bean matches an entry here and is filtered out.
     */
    private static final Set<Method> objectMethods = Collections.unmodifiableSet(new HashSet<Method>(Arrays.asList(Object.class.getMethods())));

    /**
     * With useGetMethod false only methods declared by the object's own class are read, so getters
     * inherited from superclasses are left out.
     */
    public static Map<String, Object> toMap(Object object) {
        return BeanMapper.toMap(object, false);
    }

    public static Map<String, Object> toMap(Object object, boolean useGetMethod) {
        // Only the top level is wrapped. Nested maps built by recursion stay modifiable TreeMaps,
        // and collection or map values are the bean's own instances.
        return Collections.unmodifiableMap(BeanMapper.buildMap(object, useGetMethod));
    }

    // Maps getter and is-accessor values by property name; nested beans become nested maps
    private static Map<String, Object> buildMap(Object object, boolean useGetMethod) {
        // A TreeMap keeps keys in natural string order, for example "age" before "name", whatever
        // order reflection returned the methods in.
        TreeMap<String, Object> result = new TreeMap<String, Object>();
        Class<?> clazz = object.getClass();
        // For classes loaded by the bootstrap loader (null class loader) the flag is forced false,
        // and that forced value is also passed into any recursion below.
        useGetMethod = clazz.getClassLoader() == null ? false : useGetMethod;
        // getDeclaredMethods includes non-public methods. The public check below drops those.
        Method[] methods = BeanMapper.filterObjectMethods(useGetMethod ? clazz.getMethods() : clazz.getDeclaredMethods());
        for (int i = 0; i < methods.length; ++i) {
            try {
                Method method = methods[i];
                String name = method.getName();
                String key = "";
                if (name.startsWith("get")) {
                    key = name.substring(3);
                } else if (name.startsWith("is")) {
                    key = name.substring(2);
                }
                // Needs a capital letter after the prefix, no parameters and public access, so
                // isolate(), getValue(int) and a private getX() are skipped.
                if (key.length() > 0 && Character.isUpperCase(key.charAt(0)) && method.getParameterTypes().length == 0 && Modifier.isPublic(method.getModifiers())) {
                    // Key derivation: getX gives "x", getName gives "name", while getURL keeps
                    // "URL" because its second letter is also upper case.
                    if (key.length() == 1) {
                        key = key.toLowerCase();
                    } else if (!Character.isUpperCase(key.charAt(1))) {
                        key = key.substring(0, 1).toLowerCase() + key.substring(1);
                    }
                    // An exception thrown by the getter itself reaches the catch below and is
                    // wrapped like any other failure.
                    Object value = method.invoke(object, new Object[0]);
                    // TreeMap accepts null values, so a null property still appears as a key.
                    if (value == null) {
                        result.put(key, null);
                        continue;
                    }
                    // Array.get boxes primitive elements, so an int[] {1, 2} becomes a list of
                    // Integer 1 and 2. Elements are not mapped further.
                    if (value.getClass().isArray()) {
                        List<Object> list = new ArrayList<Object>();
                        int length = Array.getLength(value);
                        for (int j = 0; j < length; ++j) {
                            list.add(Array.get(value, j));
                        }
                        result.put(key, list);
                        continue;
                    }
                    if (value instanceof Collection) {
                        result.put(key, value);
                        continue;
                    }
                    if (value instanceof Map) {
                        result.put(key, value);
                        continue;
                    }
                    Class<?> valueClass = value.getClass();
                    if (BeanMapper.isSimpleType(valueClass)) {
                        result.put(key, value);
                        continue;
                    }
                    // For example, a java.util.Date value is stored as its toString text, not
                    // broken into properties.
                    if (BeanMapper.isPlatformClass(valueClass)) {
                        result.put(key, value.toString());
                        continue;
                    }
                    // Any other object is mapped the same way and stored as a nested map under the
                    // key.
                    Map<String, Object> subMap = BeanMapper.buildMap(value, useGetMethod);
                    result.put(key, subMap);
                    continue;
                }
            }
            catch (Throwable ex) {
                // Throwable is caught, so errors as well as checked reflection exceptions surface
                // as one unchecked type.
                throw new IllegalArgumentException(ex);
            }
        }
        return result;
    }

    private static Method[] filterObjectMethods(Method[] srcMethods) {
        // Set order is lost here, which does not matter because the result map sorts its own keys.
        HashSet<Method> set = new HashSet<Method>(Arrays.asList(srcMethods));
        set.removeAll(objectMethods);
        return set.toArray(new Method[set.size()]);
    }

    private static boolean isSimpleType(Class<?> clazz) {
        return clazz.isPrimitive() || Byte.class.isAssignableFrom(clazz) || Short.class.isAssignableFrom(clazz) || Integer.class.isAssignableFrom(clazz) || Long.class.isAssignableFrom(clazz) || Float.class.isAssignableFrom(clazz) || Double.class.isAssignableFrom(clazz) || Character.class.isAssignableFrom(clazz) || String.class.isAssignableFrom(clazz) || Boolean.class.isAssignableFrom(clazz);
    }

    /**
     * Matches on package prefix, or on a null class loader for bootstrap classes outside those
     * prefixes.
     */
    private static boolean isPlatformClass(Class<?> clazz) {
        String name = clazz.getPackage().getName();
        return name.startsWith("android.") || name.startsWith("java.") || name.startsWith("javax.") || clazz.getClassLoader() == null;
    }

    /**
     * A private constructor together with abstract keeps the class from being instantiated.
     */
    private BeanMapper() {
    }
}
