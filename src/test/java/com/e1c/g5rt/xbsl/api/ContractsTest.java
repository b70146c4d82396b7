/*
 * Checks small contracts of the API: value equality of IndexOperatorInfo, the EMPTY literal
 * loader, the Skipped placeholder, and default methods of IBslProcess and IStackFrame. The runtime
 * interfaces are built with TestMeta.fake, so only their default methods run real code, and every
 * other call answers from a map or returns null. That lets the test show which objects a default
 * method goes through to reach its result.
 */
package com.e1c.g5rt.xbsl.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.MutableBoolean;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ContractsTest {

    /**
     * Equality and hashCode change with the boolean flag and with the key list.
     */
    @Test
    void indexOperatorInfoEquality() {
        List<IG5Type> keys = List.of(TestMeta.TYPE);
        var info = new IndexOperatorInfo(TestMeta.TYPE, true, keys, List.of());

        assertEquals(new IndexOperatorInfo(TestMeta.TYPE, true, keys, List.of()), info);
        assertEquals(new IndexOperatorInfo(TestMeta.TYPE, true, keys, List.of()).hashCode(), info.hashCode());
        assertNotEquals(new IndexOperatorInfo(TestMeta.TYPE, false, keys, List.of()), info);
        assertNotEquals(new IndexOperatorInfo(TestMeta.TYPE, true, List.of(), List.of()), info);
    }

    /**
     * EMPTY reports no support for any literal, and calling the transform anyway throws
     * IllegalStateException.
     */
    @Test
    void emptyLiteralLoaderSupportsNothing() {
        assertFalse(ILiteralLoader.EMPTY.supports("text"));
        assertThrows(IllegalStateException.class,
                () -> ILiteralLoader.EMPTY.transformCtValueIntoRt("text", new MutableBoolean()));
    }

    /**
     * The placeholder instance reports SKIPPED_TYPE, and SKIPPED_TYPE refuses to give its names.
     */
    @Test
    void skippedTypeRefusesToBeInspected() {
        assertSame(Skipped.SKIPPED_TYPE, Skipped.INSTANCE.getG5Type());
        assertThrows(IllegalStateException.class, () -> Skipped.SKIPPED_TYPE.getSpec().getQNames());
    }

    /**
     * With an empty answer map, only the defaults run. checkInterrupted passes while the thread's
     * interrupt flag is clear and throws G5InterruptedException once it is set;
     * getRemoteCallerInfo defaults to NO_CALLER.
     */
    @Test
    void processDefaults() {
        var process = TestMeta.fake(IBslProcess.class, Map.of());
        process.checkInterrupted();
        assertSame(IRemoteCallerInfo.NO_CALLER, process.getRemoteCallerInfo());

        Thread.currentThread().interrupt();
        try {
            assertThrows(G5InterruptedException.class, process::checkInterrupted);
        } finally {
            // Clears the interrupt flag again, so later code on this test thread is not
            // interrupted.
            Thread.interrupted();
        }
    }

    /**
     * The frame's defaults reach the environment through getBslProcess, and the objects map
     * through getModuleInstance then getModule. assertSame shows that each hands back the very
     * object at the end of the chain.
     */
    @Test
    void stackFrameReachesTheProcessAndTheModule() {
        var environment = TestMeta.fake(IRuntimeEnvironment.class, Map.of());
        Map<IBslModuleType, IBslObjectMetaObject> objects = Map.of();
        var module = TestMeta.fake(IModuleInterface.class, Map.of("getObjectsMetaObjects", objects));
        var frame = TestMeta.fake(IStackFrame.class, Map.of(
                "getBslProcess", TestMeta.fake(IBslProcess.class, Map.of("getEnvironment", environment)),
                "getModuleInstance", TestMeta.fake(IModuleInstanceInterface.class, Map.of("getModule", module))));

        assertSame(environment, frame.getEnvironment());
        assertSame(objects, frame.getObjectsMetaObjects());
    }
}
