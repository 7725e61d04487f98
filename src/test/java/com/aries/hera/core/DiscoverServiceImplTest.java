/*
 * Runs one register, list and cancel round trip against the ZooKeeper named in the classpath
 * configuration, checking that repeated registers and cancels are tolerated and that an unknown
 * name lists as empty.
 */
package com.aries.hera.core;

import com.aries.com.aries.hera.contract.thrift.service.ServiceInfo;
import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class DiscoverServiceImplTest {

    @Test
    public void registersListsAndCancels() throws Exception {
        DiscoverServiceImpl service = new DiscoverServiceImpl();
        assertEquals("pong", service.ping());
        ServiceInfo a = new ServiceInfo("test-svc", "host-a", 8001);
        ServiceInfo b = new ServiceInfo("test-svc", "host-b", 8002);
        service.registe(a);
        service.registe(b);
        service.registe(a);
        // Registering a twice still yields one entry, since the node path depends only on name,
        // host and port.
        assertEquals(Set.of(a, b), new HashSet<>(service.getServiceList("test-svc")));
        service.cancel(a);
        service.cancel(a);
        assertEquals(List.of(b), service.getServiceList("test-svc"));
        service.cancel(b);
        assertEquals(List.of(), service.getServiceList("unknown-svc"));
    }
}
