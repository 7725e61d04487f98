/*
 * Stores service instances as ZooKeeper nodes through a Curator client and exposes them over
 * Thrift. Registering creates /discover/<name>/<host>:<port>, cancelling deletes it, and listing
 * parses the children of the name node back into ServiceInfo values. The constructor starts the
 * shared client that every handler uses, and main serves one instance over a thread-pool server.
 */
package com.aries.hera.core;

import com.aries.com.aries.hera.contract.thrift.service.DiscoverService;
import com.aries.com.aries.hera.contract.thrift.service.ServiceInfo;
import com.aries.hera.core.constance.ConfConst;
import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.thrift.TException;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.zookeeper.KeeperException;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DiscoverServiceImpl implements DiscoverService.Iface {

    private final CuratorFramework client;

    public DiscoverServiceImpl() throws Exception {
        Properties conf = new Properties();
        // Reads the ZooKeeper connection string from a properties file on the classpath; the
        // client retries failed operations up to three times with exponential backoff starting at
        // 1000 ms.
        conf.load(getClass().getClassLoader().getResourceAsStream(ConfConst.CONF_PROPERTIES));
        client = CuratorFrameworkFactory.newClient(conf.getProperty(ConfConst.ZK_ADDRESS), new ExponentialBackoffRetry(1000, 3));
        client.start();
    }

    private static String path(ServiceInfo serviceInfo) {
        // For example, name svc, host h and port 80 give /discover/svc/h:80; getServiceList
        // depends on this layout.
        return "/discover/" + serviceInfo.getName() + "/" + serviceInfo.getHost() + ":" + serviceInfo.getPort();
    }

    @Override
    public String ping() {
        return "pong";
    }

    @Override
    public List<ServiceInfo> getServiceList(String servicename) throws TException {
        List<ServiceInfo> list = new ArrayList<>();
        try {
            for (String child : client.getChildren().forPath("/discover/" + servicename)) {
                // Splitting at the last colon keeps any earlier colons in the host; a child
                // without a colon or with a non-numeric port throws, and that exception is
                // rethrown as a TException.
                int colon = child.lastIndexOf(':');
                list.add(new ServiceInfo(servicename, child.substring(0, colon), Integer.parseInt(child.substring(colon + 1))));
            }
        } catch (KeeperException.NoNodeException e) {
            return list;
        } catch (Exception e) {
            throw new TException(e);
        }
        return list;
    }

    @Override
    public boolean registe(ServiceInfo serviceInfo) throws TException {
        try {
            // orSetData lets re-registering the same instance succeed instead of failing because
            // the node already exists.
            client.create().orSetData().creatingParentContainersIfNeeded().forPath(path(serviceInfo));
        } catch (Exception e) {
            throw new TException(e);
        }
        return true;
    }

    @Override
    public boolean cancel(ServiceInfo serviceInfo) throws TException {
        try {
            // quietly lets cancelling an instance that is not registered succeed.
            client.delete().quietly().forPath(path(serviceInfo));
        } catch (Exception e) {
            throw new TException(e);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        new TThreadPoolServer(new TThreadPoolServer.Args(new TServerSocket(9090))
                .processor(new DiscoverService.Processor<>(new DiscoverServiceImpl()))).serve();
    }
}
