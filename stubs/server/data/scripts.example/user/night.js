// A user script served for import from a URL (http://scripts.example/user/night.js)
document.body.style.background = "#222";
