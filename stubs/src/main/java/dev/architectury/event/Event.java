// Stand-in for Architectury's Event: listeners called in order; the first interrupting result stops the rest.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Architectury's Event is an interface made through EventFactory; this stub is a class and has no
 * unregister.
 */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            for (T listener : listeners) {
                Object result;
                try {
                    result = method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (result instanceof EventResult r && r.interruptsFurtherEvaluation()) return r;
            }
            return method.getReturnType() == EventResult.class ? EventResult.pass() : null;
        });
    }

    public void register(T listener) { listeners.add(listener); }

    public T invoker() { return invoker; }
}
