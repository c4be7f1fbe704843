package daltevex.objava3sim.binaries;

class Resources_en extends Resources {
// Resourses in English ( default )
}
