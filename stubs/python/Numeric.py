"""Stand-in for the Numeric package, whose Jython port (JNumeric) needs
Jython 2.5: only reshape, transpose and an array's tolist, the members the
XML toolbox calls.
"""

class _Array:
    def __init__(self, data, shape):
        self.data = data
        self.shape = shape

    def tolist(self):
        return _nest(self.data, self.shape)

def _nest(data, shape):
    if len(shape) == 1:
        return list(data)
    step = len(data) / shape[0]
    return [_nest(data[i * step:(i + 1) * step], shape[1:]) for i in range(shape[0])]

def _count(shape):
    n = 1
    for d in shape:
        n = n * d
    return n

def reshape(a, shape):
    data = list(a)
    shape = list(shape)
    if _count(shape) != len(data):
        raise ValueError('total size of new array must be unchanged')
    return _Array(data, shape)

def transpose(a):
    """Reverses the order of the axes, e.g. 3x2 gives 2x3."""
    shape = a.shape[:]
    shape.reverse()
    data = []
    for i in range(len(a.data)):
        index = []
        for d in a.shape:
            index.append(i % d)
            i = i / d
        flat = 0
        for k in range(len(shape)):
            flat = flat * a.shape[k] + index[k]
        data.append(a.data[flat])
    return _Array(data, shape)
