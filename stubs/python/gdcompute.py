"""Stand-in for the compute toolbox's proxy-certificate check, a sign-in
service that cannot be had here: gd_proxyquery() is true when the proxy file
<java.io.tmpdir>/x509up_u_<user.name> exists.
"""
import java.io
import java.lang

def gd_proxyquery():
    return java.io.File(java.lang.System.getProperty('java.io.tmpdir'),
                        'x509up_u_' + java.lang.System.getProperty('user.name')).isFile()
