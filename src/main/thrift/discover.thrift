namespace java com.aries.com.aries.hera.contract.thrift.service

struct ServiceInfo {
    1: string name,
    2: string host,
    3: i32 port
}

service DiscoverService {
    string ping(),
    list<ServiceInfo> getServiceList(1: string servicename),
    bool registe(1: ServiceInfo serviceInfo),
    bool cancel(1: ServiceInfo serviceInfo)
}
